package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.epos_2021.models.OrderItem;

/*
 * Query methods that look up order items by order and product, and map the
 * first matching row onto an OrderItem.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

  // Returns the first OrderItem row whose _order_id and product_id match the arguments, or null if
  // none matches.
  @Override
  public OrderItem viewOrderProduct(final int orderId, final String prdId) {
    // There is no ORDER BY, so if several rows share this order and product, which one comes back
    // first is not defined by the query.
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? AND product_id=?";
    // The 2 must equal the number of ? placeholders in the SQL. The statement is taken from a
    // shared pool and is given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the ? placeholders, so orderId fills
    // _order_id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    // A null prdId binds SQL NULL, and product_id=NULL never matches, so this method returns null
    // for a null product id.
    if (prdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prdId);
    }
    // This blocking query must not run inside a suspending transaction, and Room throws if it
    // does.
    __db.assertNotSuspendingTransaction();
    // Passing false leaves the cursor uncopied, and null passes no cancellation signal. The cursor
    // therefore stays open on the database until closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before the row check. A missing column throws
      // IllegalArgumentException even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      // The table has both _id and id columns. The integer _id goes to _id, and the text id goes
      // to id. The _1 suffix keeps the two index variables apart.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      // This is the text order_id column, separate from the integer _order_id used in the WHERE
      // clause.
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      // This is the text order_split_id column, separate from the integer _order_split_id.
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
      final OrderItem _result;
      // Only the first row is mapped and any further matches are ignored. With no match, the
      // method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new OrderItem();
        // Integer columns are read without an isNull check, so a NULL reads as 0 and cannot be
        // told apart from a stored 0.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _result.product_id = null;
        } else {
          _result.product_id = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _result.product_name = null;
        } else {
          _result.product_name = _cursor.getString(_cursorIndexOfProductName);
        }
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _result.product_short_name = null;
        } else {
          _result.product_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _result.product_description = null;
        } else {
          _result.product_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _result.order_id = null;
        } else {
          _result.order_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _result.updater_id = null;
        } else {
          _result.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _result.order_split_id = null;
        } else {
          _result.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _result.preparation_location_id = null;
        } else {
          _result.preparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _result.collection_preparation_location_id = null;
        } else {
          _result.collection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _result.delivery_preparation_location_id = null;
        } else {
          _result.delivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _result.banquet_preparation_location_id = null;
        } else {
          _result.banquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _result.special_instruction = null;
        } else {
          _result.special_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _result.category_name = null;
        } else {
          _result.category_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        // Prices are narrowed to Java float, which keeps about seven significant digits. For
        // example, 1234567.89 comes back as about 1234567.9, and 0.1 as 0.100000001.
        _result.price = _cursor.getFloat(_cursorIndexOfPrice);
        _result.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _result.addons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _result.ingredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.instruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.total = _cursor.getFloat(_cursorIndexOfTotal);
        _result.web_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _result.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _result.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _result.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _result.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // The flag is stored as an integer, and any nonzero value reads as true. For example, 1 or
        // 2 gives true, while 0 or NULL gives false.
        _result.sent_to_kitchen = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _result.misc = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _result.block_id = null;
        } else {
          _result.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest plain row for this order and product, meaning one with no instruction, no
  // split and no addons or ingredients, or null if there is none.
  @Override
  public OrderItem findOldItemToIncrement(final int orderId, final String prdId) {
    // A row qualifies only if it has no special instruction (NULL or empty), no text
    // order_split_id (NULL or empty), an integer _order_split_id of 0, and no row in
    // OrderItemAddon or OrderItemIngredient whose _order_item_id equals its _id. ORDER BY _id DESC
    // puts the highest _id first, and that is the row returned.
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? AND product_id=? AND (special_instruction IS NULL OR special_instruction='') AND (order_split_id IS NULL OR order_split_id='') AND _order_split_id=0 AND _id NOT IN (SELECT _order_item_id FROM OrderItemAddon) AND _id NOT IN (SELECT _order_item_id FROM OrderItemIngredient) ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    // A null prdId binds SQL NULL, and product_id=NULL is never true, so a null product id always
    // yields no row and a null result.
    if (prdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prdId);
    }
    __db.assertNotSuspendingTransaction();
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
      final OrderItem _result;
      if(_cursor.moveToFirst()) {
        _result = new OrderItem();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _result.product_id = null;
        } else {
          _result.product_id = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _result.product_name = null;
        } else {
          _result.product_name = _cursor.getString(_cursorIndexOfProductName);
        }
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _result.product_short_name = null;
        } else {
          _result.product_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _result.product_description = null;
        } else {
          _result.product_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _result.order_id = null;
        } else {
          _result.order_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _result.updater_id = null;
        } else {
          _result.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _result.order_split_id = null;
        } else {
          _result.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _result.preparation_location_id = null;
        } else {
          _result.preparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _result.collection_preparation_location_id = null;
        } else {
          _result.collection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _result.delivery_preparation_location_id = null;
        } else {
          _result.delivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _result.banquet_preparation_location_id = null;
        } else {
          _result.banquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _result.special_instruction = null;
        } else {
          _result.special_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _result.category_name = null;
        } else {
          _result.category_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.price = _cursor.getFloat(_cursorIndexOfPrice);
        _result.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _result.addons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _result.ingredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.instruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.total = _cursor.getFloat(_cursorIndexOfTotal);
        _result.web_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _result.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _result.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _result.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _result.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _result.sent_to_kitchen = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _result.misc = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _result.block_id = null;
        } else {
          _result.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
