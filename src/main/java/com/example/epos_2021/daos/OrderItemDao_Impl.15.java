package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.epos_2021.models.OrderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of OrderItemDao that reads through __db. Every method runs a blocking
 * query on the calling thread and maps each row into a new OrderItem.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

  @Override
  public List<OrderItem> orderItemProductForPrint(int order_id, int split_id) {
    // The joins add Product, Category and PrintBlock columns next to OrderItem's, so names such as
    // id, price, misc, preparation_location_id and block_id appear more than once in each row. The
    // ORDER BY sorts by PrintBlock.sequence ascending, and SQLite puts NULL first, so items with
    // no matching print block come before all others. Within one sequence the CASE yields 0 for a
    // null or empty OrderItem.block_id and NULL otherwise, so items that carry a block_id sort
    // ahead of those that do not.
    final String _sql = "SELECT *,Category.print_block_id as block_id FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem._order_id=? AND OrderItem.misc=0 AND OrderItem._order_split_id=? ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The argument count passed to acquire must equal the number of ? placeholders. Here the first
    // placeholder binds order_id and the second binds split_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow the order of the placeholders in _sql.
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, split_id);
    // Room rejects this blocking read when it is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null means no cancellation signal, so the read cannot
    // be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent from the result, so a renamed or dropped column
      // fails the whole call before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      // Lookups here are by name only. Where a name occurs in several joined tables, the variants
      // with a _1, _2 or other suffix can resolve to the same index as the first lookup.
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
      // The row count is used only as the initial capacity, so the list ends with exactly one item
      // per row.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item._id = _tmp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _item._order_id = _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item._order_split_id = _tmp_2;
        String _tmpId;
        // A SQL NULL becomes a Java null here. Because of the LEFT JOINs, an item with no matching
        // Product or Category row gets null in every column taken from those tables.
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.id = _tmpId;
        String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.product_id = _tmpProductId;
        String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.product_name = _tmpProductName;
        String _tmpProductShortName;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProductShortName = null;
        } else {
          _tmpProductShortName = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.product_short_name = _tmpProductShortName;
        String _tmpProductDescription;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProductDescription = null;
        } else {
          _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.product_description = _tmpProductDescription;
        String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.order_id = _tmpOrder_id;
        String _tmpUpdaterId;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdaterId = null;
        } else {
          _tmpUpdaterId = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.updater_id = _tmpUpdaterId;
        String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.order_split_id = _tmpOrder_split_id;
        String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.preparation_location_id = _tmpPreparation_location_id;
        String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.collection_preparation_location_id = _tmpCollection_preparation_location_id;
        String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.delivery_preparation_location_id = _tmpDelivery_preparation_location_id;
        String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.banquet_preparation_location_id = _tmpBanquet_preparation_location_id;
        String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.special_instruction = _tmpSpecial_instruction;
        String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.category_name = _tmpCategory_name;
        // Numeric columns have no null check, so a NULL price cannot be told apart from whatever
        // getFloat returns for it.
        final float _tmp_3;
        _tmp_3 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.price = _tmp_3;
        final float _tmp_4;
        _tmp_4 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.sub_total = _tmp_4;
        final float _tmp_5;
        _tmp_5 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.addons_price = _tmp_5;
        final float _tmp_6;
        _tmp_6 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.ingredients_price = _tmp_6;
        final float _tmp_7;
        _tmp_7 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.instruction_price = _tmp_7;
        final float _tmp_8;
        _tmp_8 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.total = _tmp_8;
        final float _tmp_9;
        _tmp_9 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.web_price = _tmp_9;
        final float _tmp_10;
        _tmp_10 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.delivery_price = _tmp_10;
        final float _tmp_11;
        _tmp_11 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.takeaway_price = _tmp_11;
        final float _tmp_12;
        _tmp_12 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.waiting_price = _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.quantity = _tmp_13;
        // Flags are stored as integers, and any nonzero value maps to true.
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmp_14 = _tmp_15 != 0;
        _item.sent_to_kitchen = _tmp_14;
        final boolean _tmp_16;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_16 = _tmp_17 != 0;
        _item.misc = _tmp_16;
        String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.block_id = _tmpBlock_id;
        String _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_2)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_2);
        }
        // This is the second write to id in the same row, so it replaces the value set from
        // _cursorIndexOfId_1.
        _item.id = _tmpId_1;
        String _tmpPreparation_location_id_1;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId_1)) {
          _tmpPreparation_location_id_1 = null;
        } else {
          _tmpPreparation_location_id_1 = _cursor.getString(_cursorIndexOfPreparationLocationId_1);
        }
        _item.preparation_location_id = _tmpPreparation_location_id_1;
        String _tmpCollection_preparation_location_id_1;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId_1)) {
          _tmpCollection_preparation_location_id_1 = null;
        } else {
          _tmpCollection_preparation_location_id_1 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId_1);
        }
        _item.collection_preparation_location_id = _tmpCollection_preparation_location_id_1;
        String _tmpDelivery_preparation_location_id_1;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId_1)) {
          _tmpDelivery_preparation_location_id_1 = null;
        } else {
          _tmpDelivery_preparation_location_id_1 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId_1);
        }
        _item.delivery_preparation_location_id = _tmpDelivery_preparation_location_id_1;
        String _tmpBanquet_preparation_location_id_1;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId_1)) {
          _tmpBanquet_preparation_location_id_1 = null;
        } else {
          _tmpBanquet_preparation_location_id_1 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId_1);
        }
        _item.banquet_preparation_location_id = _tmpBanquet_preparation_location_id_1;
        final float _tmp_18;
        _tmp_18 = _cursor.getFloat(_cursorIndexOfPrice_1);
        // This overwrites price, which was set earlier from _cursorIndexOfPrice. The same rule
        // holds for web, delivery, takeaway and waiting prices below: the later read wins.
        _item.price = _tmp_18;
        final float _tmp_19;
        _tmp_19 = _cursor.getFloat(_cursorIndexOfWebPrice_1);
        _item.web_price = _tmp_19;
        final float _tmp_20;
        _tmp_20 = _cursor.getFloat(_cursorIndexOfDeliveryPrice_1);
        _item.delivery_price = _tmp_20;
        final float _tmp_21;
        _tmp_21 = _cursor.getFloat(_cursorIndexOfTakeawayPrice_1);
        _item.takeaway_price = _tmp_21;
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfWaitingPrice_1);
        _item.waiting_price = _tmp_22;
        final boolean _tmp_23;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfMisc_1);
        _tmp_23 = _tmp_24 != 0;
        // This overwrites the misc flag set from _cursorIndexOfMisc, so the returned flag comes
        // from this second lookup.
        _item.misc = _tmp_23;
        String _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId_3)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getString(_cursorIndexOfId_3);
        }
        _item.id = _tmpId_2;
        String _tmpId_3;
        if (_cursor.isNull(_cursorIndexOfId_4)) {
          _tmpId_3 = null;
        } else {
          _tmpId_3 = _cursor.getString(_cursorIndexOfId_4);
        }
        // id is written four times per row and this last read is what callers see. Moving or
        // removing any of these assignments changes which column ends up in id.
        _item.id = _tmpId_3;
        String _tmpBlock_id_1;
        if (_cursor.isNull(_cursorIndexOfBlockId_1)) {
          _tmpBlock_id_1 = null;
        } else {
          _tmpBlock_id_1 = _cursor.getString(_cursorIndexOfBlockId_1);
        }
        // block_id is written twice, and this read is the one kept on the item.
        _item.block_id = _tmpBlock_id_1;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor comes first and the statement is released last, which returns it to
      // Room's shared pool. Neither the cursor nor the statement may be used after this block,
      // even when the mapping above threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItem> orderItemsMiscForPrint(int order_id) {
    // With no ORDER BY, SQL does not define the row order, so callers that need a fixed print
    // order must sort the result themselves.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=?";
    // The single placeholder is bound to order_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    // Room rejects this blocking read when it is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no joins each column name appears once, so every index here points at an OrderItem
      // column.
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
      // The row count sets only the initial capacity, and an order with no misc items yields an
      // empty list rather than null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item._id = _tmp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _item._order_id = _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item._order_split_id = _tmp_2;
        String _tmpId;
        // A SQL NULL in any text column becomes a Java null, so callers must null-check the String
        // fields.
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.id = _tmpId;
        String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.product_id = _tmpProductId;
        String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.product_name = _tmpProductName;
        String _tmpProductShortName;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProductShortName = null;
        } else {
          _tmpProductShortName = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.product_short_name = _tmpProductShortName;
        String _tmpProductDescription;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProductDescription = null;
        } else {
          _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.product_description = _tmpProductDescription;
        String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.order_id = _tmpOrder_id;
        String _tmpUpdaterId;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdaterId = null;
        } else {
          _tmpUpdaterId = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.updater_id = _tmpUpdaterId;
        String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.order_split_id = _tmpOrder_split_id;
        String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.preparation_location_id = _tmpPreparation_location_id;
        String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.collection_preparation_location_id = _tmpCollection_preparation_location_id;
        String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.delivery_preparation_location_id = _tmpDelivery_preparation_location_id;
        String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.banquet_preparation_location_id = _tmpBanquet_preparation_location_id;
        String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.special_instruction = _tmpSpecial_instruction;
        String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.category_name = _tmpCategory_name;
        // Numeric columns are read without a null check, so the value for a NULL is whatever
        // getFloat returns.
        final float _tmp_3;
        _tmp_3 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.price = _tmp_3;
        final float _tmp_4;
        _tmp_4 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.sub_total = _tmp_4;
        final float _tmp_5;
        _tmp_5 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.addons_price = _tmp_5;
        final float _tmp_6;
        _tmp_6 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.ingredients_price = _tmp_6;
        final float _tmp_7;
        _tmp_7 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.instruction_price = _tmp_7;
        final float _tmp_8;
        _tmp_8 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.total = _tmp_8;
        final float _tmp_9;
        _tmp_9 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.web_price = _tmp_9;
        final float _tmp_10;
        _tmp_10 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.delivery_price = _tmp_10;
        final float _tmp_11;
        _tmp_11 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.takeaway_price = _tmp_11;
        final float _tmp_12;
        _tmp_12 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.waiting_price = _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.quantity = _tmp_13;
        // sent_to_kitchen and misc are stored as integers, and any nonzero value maps to true.
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmp_14 = _tmp_15 != 0;
        _item.sent_to_kitchen = _tmp_14;
        final boolean _tmp_16;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_16 = _tmp_17 != 0;
        _item.misc = _tmp_16;
        String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.block_id = _tmpBlock_id;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when mapping throws.
      // Neither may be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
