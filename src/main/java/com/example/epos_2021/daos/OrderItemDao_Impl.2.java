package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.epos_2021.models.OrderItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OrderItemDao_Impl implements OrderItemDao {
  /**
   * Every query and transaction in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Shared across calls, so only one caller holds it between acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderItemTotal;

  /**
   * Shared like the statement above, and held by one caller at a time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSplitIds;

    @Override
    public void updateOrderItemTotal(final int _order_item_id, final float total_addons_price,
                                     final float total_ingredients_price) {
      // Throws IllegalStateException if reached from a coroutine context inherited from a
      // suspending transaction while this thread holds no transaction.
      __db.assertNotSuspendingTransaction();
      // Hands out the shared compiled statement, which must be released in the finally block
      // below.
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderItemTotal.acquire();
      // Each price is bound twice, in the order of the statement's placeholders
      int _argIndex = 1;
      // bindDouble widens each float before writing it, so 19.99f is stored as 19.989999771118164
      // rather than 19.99.
      _stmt.bindDouble(_argIndex, total_ingredients_price);
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, total_addons_price);
      _argIndex = 3;
      _stmt.bindDouble(_argIndex, total_addons_price);
      _argIndex = 4;
      _stmt.bindDouble(_argIndex, total_ingredients_price);
      _argIndex = 5;
      // The row is chosen by the int id, widened to long, in the last placeholder. Binding an
      // extra value before it means this index has to move as well.
      _stmt.bindLong(_argIndex, _order_item_id);
      // The single write runs in its own transaction, so a failed update leaves the row as it was.
      __db.beginTransaction();
      try {
        // The changed-row count is ignored. An id that matches no row changes nothing and raises
        // no error.
        _stmt.executeUpdateDelete();
        // Reached only if the update did not throw. Otherwise endTransaction rolls the change
        // back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        // Runs on every path so that the next acquire can hand out the shared statement again.
        __preparedStmtOfUpdateOrderItemTotal.release(_stmt);
      }
    }

    @Override
    public void updateSplitIds(final int _order_split_id, final String id) {
      __db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSplitIds.acquire();
      int _argIndex = 1;
      // A null id binds SQL NULL rather than the text "null".
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 2;
      // The split is chosen by the int id, widened to long, in the second placeholder.
      _stmt.bindLong(_argIndex, _order_split_id);
      __db.beginTransaction();
      try {
        // The changed-row count is ignored, so an id that matches no row is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        // Runs on every path so that the next call can reuse the shared statement.
        __preparedStmtOfUpdateSplitIds.release(_stmt);
      }
    }

    /**
     * Returns all items whose integer _order_id equals the argument, in the order the database
     * returns them.
     */
    @Override
    public List<OrderItem> list(final int _order_id) {
      // Filters on the integer _order_id column, while list(String) filters on the text order_id
      // column, so the two overloads match on different keys.
      final String _sql = "SELECT * FROM OrderItem WHERE _order_id=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, _order_id);
      __db.assertNotSuspendingTransaction();
      // false returns the cursor without first copying it into memory. null means the query cannot
      // be cancelled.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Every index is resolved once, before the first row. A missing column throws
        // IllegalArgumentException here, before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
        final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
        final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
        final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
        final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
        final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
        final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
        final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
        final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
        final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
        final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
        final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
        final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
        final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
        final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
        final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
        final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
        final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
        final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
        final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
        final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
        final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
        // Sized to the row count. When no row matches, the list is empty, never null.
        final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OrderItem _item;
          _item = new OrderItem();
          // The integer _id, _order_id and _order_split_id are separate columns from the text id,
          // order_id and order_split_id read below.
          _item._id = _cursor.getInt(_cursorIndexOfId);
          _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
          _item._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
          // Text columns are checked for NULL so that a missing value stays null on the item.
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _item.id = null;
          } else {
            _item.id = _cursor.getString(_cursorIndexOfId_1);
          }
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _item.product_id = null;
          } else {
            _item.product_id = _cursor.getString(_cursorIndexOfProductId);
          }
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _item.product_name = null;
          } else {
            _item.product_name = _cursor.getString(_cursorIndexOfProductName);
          }
          if (_cursor.isNull(_cursorIndexOfProductShortName)) {
            _item.product_short_name = null;
          } else {
            _item.product_short_name = _cursor.getString(_cursorIndexOfProductShortName);
          }
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _item.product_description = null;
          } else {
            _item.product_description = _cursor.getString(_cursorIndexOfProductDescription);
          }
          if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
            _item.order_id = null;
          } else {
            _item.order_id = _cursor.getString(_cursorIndexOfOrderId_1);
          }
          if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
            _item.updater_id = null;
          } else {
            _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
          }
          if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
            _item.order_split_id = null;
          } else {
            _item.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
          }
          if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
            _item.preparation_location_id = null;
          } else {
            _item.preparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
            _item.collection_preparation_location_id = null;
          } else {
            _item.collection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
            _item.delivery_preparation_location_id = null;
          } else {
            _item.delivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
            _item.banquet_preparation_location_id = null;
          } else {
            _item.banquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
            _item.special_instruction = null;
          } else {
            _item.special_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
          }
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _item.category_name = null;
          } else {
            _item.category_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          // Numeric columns are read without a NULL check. On Android's SQLite cursor a NULL
          // price, total or quantity reads as 0. getFloat also narrows the stored double, so
          // 19.989999771118164 reads back as 19.99f.
          _item.price = _cursor.getFloat(_cursorIndexOfPrice);
          _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
          _item.addons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
          _item.ingredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
          _item.instruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
          _item.total = _cursor.getFloat(_cursorIndexOfTotal);
          _item.web_price = _cursor.getFloat(_cursorIndexOfWebPrice);
          _item.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
          _item.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
          _item.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
          _item.quantity = _cursor.getInt(_cursorIndexOfQuantity);
          final boolean _tmp;
          // Booleans are stored as integers. Any nonzero value, such as 2, reads as true, and 0 or
          // NULL reads as false.
          _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen) != 0;
          _item.sent_to_kitchen = _tmp;
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfMisc) != 0;
          _item.misc = _tmp_1;
          if (_cursor.isNull(_cursorIndexOfBlockId)) {
            _item.block_id = null;
          } else {
            _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Both run on every path, including a throw from a column lookup. The query object goes
        // back to Room's pool, so it must not be used after release.
        _cursor.close();
        _statement.release();
      }
    }

    /**
     * Returns all items whose text order_id equals the argument. The mapping matches list(int).
     */
    @Override
    public List<OrderItem> list(final String id) {
      final String _sql = "SELECT * FROM OrderItem WHERE order_id=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null id makes the query order_id=NULL, which SQL never treats as true. The result is
      // then an empty list, not the rows whose order_id is null.
      if (id == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, id);
      }
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Resolved once before the loop, as in list(int). A missing column throws here.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
        final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
        final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
        final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
        final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
        final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
        final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
        final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
        final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
        final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
        final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
        final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
        final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
        final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
        final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
        final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
        final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
        final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
        final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
        final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
        final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
        final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
        // Sized to the row count, so an unmatched or null id yields an empty list.
        final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OrderItem _item;
          _item = new OrderItem();
          _item._id = _cursor.getInt(_cursorIndexOfId);
          _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
          _item._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _item.id = null;
          } else {
            _item.id = _cursor.getString(_cursorIndexOfId_1);
          }
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _item.product_id = null;
          } else {
            _item.product_id = _cursor.getString(_cursorIndexOfProductId);
          }
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _item.product_name = null;
          } else {
            _item.product_name = _cursor.getString(_cursorIndexOfProductName);
          }
          if (_cursor.isNull(_cursorIndexOfProductShortName)) {
            _item.product_short_name = null;
          } else {
            _item.product_short_name = _cursor.getString(_cursorIndexOfProductShortName);
          }
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _item.product_description = null;
          } else {
            _item.product_description = _cursor.getString(_cursorIndexOfProductDescription);
          }
          if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
            _item.order_id = null;
          } else {
            _item.order_id = _cursor.getString(_cursorIndexOfOrderId_1);
          }
          if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
            _item.updater_id = null;
          } else {
            _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
          }
          if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
            _item.order_split_id = null;
          } else {
            _item.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
          }
          if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
            _item.preparation_location_id = null;
          } else {
            _item.preparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
            _item.collection_preparation_location_id = null;
          } else {
            _item.collection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
            _item.delivery_preparation_location_id = null;
          } else {
            _item.delivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
            _item.banquet_preparation_location_id = null;
          } else {
            _item.banquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
            _item.special_instruction = null;
          } else {
            _item.special_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
          }
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _item.category_name = null;
          } else {
            _item.category_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          // As in list(int), a NULL numeric column reads as 0 and each REAL is narrowed to float.
          _item.price = _cursor.getFloat(_cursorIndexOfPrice);
          _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
          _item.addons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
          _item.ingredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
          _item.instruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
          _item.total = _cursor.getFloat(_cursorIndexOfTotal);
          _item.web_price = _cursor.getFloat(_cursorIndexOfWebPrice);
          _item.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
          _item.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
          _item.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
          _item.quantity = _cursor.getInt(_cursorIndexOfQuantity);
          final boolean _tmp;
          // Any nonzero integer reads as true, and 0 or NULL reads as false.
          _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen) != 0;
          _item.sent_to_kitchen = _tmp;
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfMisc) != 0;
          _item.misc = _tmp_1;
          if (_cursor.isNull(_cursorIndexOfBlockId)) {
            _item.block_id = null;
          } else {
            _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Both run even if mapping throws, and the pooled query must not be used after release.
        _cursor.close();
        _statement.release();
      }
    }
}
