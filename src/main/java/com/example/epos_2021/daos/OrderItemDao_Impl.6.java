package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.epos_2021.models.OrderItem;

import java.util.ArrayList;
import java.util.List;

/*
 * Queries that read order items for a given order: the non-split items,
 * their count, and the items for one preparation location.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  // Every query below runs on this database, on the calling thread.
  private final RoomDatabase __db;

  // Returns the items of one order whose _order_split_id is 0, with the highest _id first. The
  // filter must stay in step with listNonSplitItemsCount.
  @Override
  public List<OrderItem> listNonSplitItems(final int order_id) {
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? AND _order_split_id=0 ORDER BY _id DESC";
    // The statement comes from Room's shared pool and is sized for one bind argument. It must be
    // released exactly once, as the finally block does, so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory, so it stays open on the
    // database until closed below. The null argument means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once per query, not once per row. A column missing from the result
      // throws before any row is read.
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
      // The list is presized to the row count. An order with no matching rows yields an empty
      // list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        // _id, _order_id, _order_split_id and quantity are primitive fields and get no null check,
        // unlike the string columns.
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
        // Money columns are read as float, so a stored 2.10 comes back as the nearest float value
        // rather than exactly 2.10.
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
        final int _tmp;
        // Booleans are stored as integers: 0 reads as false and any other value as true, so a
        // stored 1 or 2 both give true.
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _item.sent_to_kitchen = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _item.misc = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen whether the loop returns normally or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int listNonSplitItemsCount(final int order_id) {
    // Uses the same filter as listNonSplitItems, so the count matches that list's size when both
    // read the same data. Change both together.
    final String _sql = "SELECT COUNT(*) FROM OrderItem WHERE _order_id=? AND _order_split_id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, holding 0 when nothing matches. The else branch only
      // covers a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both cleanup steps also run when reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the items of one order whose product has the given preparation location, excluding
  // misc items, ordered by print block sequence.
  @Override
  public List<OrderItem> orderItemProductForPrepLocations(final int order_id,
      final String prep_id) {
    // The first placeholder is the preparation location and the second the order id. The test on
    // Product.preparation_location_id drops order items with no matching product, so the LEFT JOIN
    // to Product acts as an inner join here, while Category and PrintBlock stay optional. Items
    // with misc set are left out. SQLite sorts NULL before any value in ascending order, so items
    // whose category has no print block come ahead of every sequence. The CASE gives 0 for a NULL
    // or empty OrderItem.block_id and NULL for any other value, since it has no ELSE. Within one
    // sequence, items with a non-empty block id therefore come first.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.preparation_location_id=? AND OrderItem._order_id=? ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // This statement is sized for two bind arguments, one for each placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The indexes follow placeholder order in the SQL text: 1 is the preparation location and 2 is
    // the order id. Reordering the WHERE terms means swapping these binds too.
    int _argIndex = 1;
    // A null prep_id binds SQL NULL, and a comparison with NULL is never true, so the query then
    // returns an empty list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    __db.assertNotSuspendingTransaction();
    // The same no-copy, no-cancel query form is used as in the other methods, so the cursor stays
    // open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Names such as id, price, misc and block_id occur in more than one joined table, and the
      // select list also adds a block_id alias. Each lookup returns a single index for a name, so
      // repeated lookups of one name on this cursor give the same column.
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPreparationLocationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfMisc_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBlockId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // The list is presized to the row count. When no rows match, including when prep_id is null,
      // the result is an empty list.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        // _item and orderItem refer to one object, so every write below, through either name,
        // lands on the same OrderItem.
        final OrderItem orderItem;
        orderItem = new OrderItem();
        _item = orderItem;
        orderItem._id = _cursor.getInt(_cursorIndexOfId);
        orderItem._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        orderItem._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          orderItem.id = null;
        } else {
          orderItem.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          orderItem.product_id = null;
        } else {
          orderItem.product_id = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          orderItem.product_name = null;
        } else {
          orderItem.product_name = _cursor.getString(_cursorIndexOfProductName);
        }
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          orderItem.product_short_name = null;
        } else {
          orderItem.product_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          orderItem.product_description = null;
        } else {
          orderItem.product_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          orderItem.order_id = null;
        } else {
          orderItem.order_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          orderItem.updater_id = null;
        } else {
          orderItem.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          orderItem.order_split_id = null;
        } else {
          orderItem.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          orderItem.preparation_location_id = null;
        } else {
          orderItem.preparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          orderItem.collection_preparation_location_id = null;
        } else {
          orderItem.collection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          orderItem.delivery_preparation_location_id = null;
        } else {
          orderItem.delivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          orderItem.banquet_preparation_location_id = null;
        } else {
          orderItem.banquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          orderItem.special_instruction = null;
        } else {
          orderItem.special_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          orderItem.category_name = null;
        } else {
          orderItem.category_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        orderItem.price = _cursor.getFloat(_cursorIndexOfPrice);
        orderItem.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        orderItem.addons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        orderItem.ingredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        orderItem.instruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        orderItem.total = _cursor.getFloat(_cursorIndexOfTotal);
        orderItem.web_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        orderItem.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        orderItem.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        orderItem.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        orderItem.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmp;
        // Any non-zero sent_to_kitchen value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        orderItem.sent_to_kitchen = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        orderItem.misc = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          orderItem.block_id = null;
        } else {
          orderItem.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        if (_cursor.isNull(_cursorIndexOfId_2)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_2);
        }
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId_1)) {
          _item.preparation_location_id = null;
        } else {
          _item.preparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId_1);
        }
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId_1)) {
          _item.collection_preparation_location_id = null;
        } else {
          _item.collection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId_1);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId_1)) {
          _item.delivery_preparation_location_id = null;
        } else {
          _item.delivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId_1);
        }
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId_1)) {
          _item.banquet_preparation_location_id = null;
        } else {
          _item.banquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId_1);
        }
        _item.price = _cursor.getFloat(_cursorIndexOfPrice_1);
        _item.web_price = _cursor.getFloat(_cursorIndexOfWebPrice_1);
        _item.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice_1);
        _item.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice_1);
        _item.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMisc_1);
        _item.misc = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfId_3)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_3);
        }
        if (_cursor.isNull(_cursorIndexOfId_4)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_4);
        }
        if (_cursor.isNull(_cursorIndexOfBlockId_1)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId_1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether the loop returns normally or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

}
