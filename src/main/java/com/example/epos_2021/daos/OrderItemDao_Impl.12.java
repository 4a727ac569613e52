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
 * Implements OrderItemDao over the RoomDatabase it holds. Each query borrows a pooled statement
 * and cursor, and the finally blocks hand both back.
 */
public final class OrderItemDao_Impl implements OrderItemDao {
    private final RoomDatabase __db;

    @Override
    public List<OrderItem> orderItemsForPrepLocationsCollection(int order_id, String prep_id, boolean sentToKichen) {
        final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND collection_preparation_location_id=? AND sent_to_kitchen=?";
        // The argument count must equal the number of ? placeholders in the SQL, here three.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Bind indexes start at 1 and follow the order of the placeholders: order id, then prep
        // location, then sent flag.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, order_id);
        _argIndex = 2;
        // bindString cannot bind a null, so a null prep_id goes through bindNull instead.
        if (prep_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, prep_id);
        }
        _argIndex = 3;
        // SQLite has no boolean type, so the flag is stored and compared as 1 or 0.
        _statement.bindLong(_argIndex, sentToKichen ? 1L : 0L);
        // This guard runs before any database work, so a call made in the wrong transaction
        // context fails before a cursor is opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once, before the loop. The OrThrow lookup throws if a
            // name is missing, so a renamed column fails loudly instead of reading the wrong data.
            final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
            final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
            final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
            final int _cursorIndexOfOrder_id = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
            final int _cursorIndexOfOrderSplitId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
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
            // The list is sized from the row count. An empty result gives an empty list, never
            // null.
            final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OrderItem _item;
                _item = new OrderItem();
                // These three fields are primitives, so no null check is made before reading them.
                _item._id = _cursor.getInt(_cursorIndexOfId_);
                _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
                _item._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
                // Text columns may hold NULL, so each one is checked first and left as a Java null
                // rather than read as a string.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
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
                if (_cursor.isNull(_cursorIndexOfOrder_id)) {
                    _item.order_id = null;
                } else {
                    _item.order_id = _cursor.getString(_cursorIndexOfOrder_id);
                }
                if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
                    _item.updater_id = null;
                } else {
                    _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
                }
                if (_cursor.isNull(_cursorIndexOfOrderSplitId1)) {
                    _item.order_split_id = null;
                } else {
                    _item.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId1);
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
                // Money columns are read as float into primitive fields, with no null check.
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
                final boolean _tmpSent_to_kitchen;
                // Any non-zero stored value counts as true, not only 1.
                _tmpSent_to_kitchen = _cursor.getInt(_cursorIndexOfSentToKitchen) != 0;
                _item.sent_to_kitchen = _tmpSent_to_kitchen;
                final boolean _tmpMisc;
                _tmpMisc = _cursor.getInt(_cursorIndexOfMisc) != 0;
                _item.misc = _tmpMisc;
                // In this query block_id is read straight from the OrderItem row.
                if (_cursor.isNull(_cursorIndexOfBlockId)) {
                    _item.block_id = null;
                } else {
                    _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
                }
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, which also runs when mapping
            // throws.
            return _result;
        } finally {
            // The cursor is closed before the statement is released, so the pooled statement is
            // not reused while its cursor is open.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<OrderItem> orderItemProductForPrepLocationsBanquet(int order_id,String prep_id) {
        // Picks the non-misc items (misc=0) of one order whose product's banquet preparation
        // location matches prep_id. The filter uses the Product column, not the one on OrderItem.
        // Product is a LEFT JOIN, but an item with no matching product has NULL there and fails
        // the equality, so it is dropped. The alias adds a second block_id column taken from the
        // category's print block. Rows with no print block have a NULL sequence, and SQLite sorts
        // NULL first in ascending order.
        final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem " +
                "LEFT JOIN Product on OrderItem.product_id = Product.id " +
                "LEFT JOIN Category on Category.id = Product.category_id " +
                "LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id " +
                "WHERE OrderItem.misc=0 AND Product.banquet_preparation_location_id=? AND OrderItem._order_id=? " +
                "ORDER BY PrintBlock.sequence ASC, CASE " +
                "WHEN OrderItem.block_id IS NULL THEN 0 " +
                "WHEN OrderItem.block_id ='' THEN 0 " +
                "END ASC ";
        // There are two placeholders here. Unlike the method above, prep_id comes first and
        // order_id second.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Index 1 binds the banquet prep location, matching the first ? in the WHERE clause.
        int _argIndex = 1;
        // A null prep_id binds SQL NULL, which matches no row, so the result is empty.
        if (prep_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, prep_id);
        }
        // Index 2 binds the order id, matching OrderItem._order_id.
        _argIndex = 2;
        _statement.bindLong(_argIndex, order_id);
        // This check comes before the query is run, so nothing needs closing if it throws.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // SELECT * across four joined tables can return several columns with the same name.
            // Every name looked up here must exist in the result, or the lookup throws before any
            // row is read.
            final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
            final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
            final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
            final int _cursorIndexOfOrder_id = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
            final int _cursorIndexOfOrderSplitId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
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
            // These lookups repeat names already resolved above. They feed the second pass of
            // reads further down.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBlockId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
            // The list is sized from the row count. With no matching rows the loop does not run
            // and an empty list is returned.
            final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OrderItem _item;
                _item = new OrderItem();
                // The three leading ids are primitive ints and are read without a null check.
                _item._id = _cursor.getInt(_cursorIndexOfId_);
                _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
                _item._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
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
                if (_cursor.isNull(_cursorIndexOfOrder_id)) {
                    _item.order_id = null;
                } else {
                    _item.order_id = _cursor.getString(_cursorIndexOfOrder_id);
                }
                if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
                    _item.updater_id = null;
                } else {
                    _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
                }
                if (_cursor.isNull(_cursorIndexOfOrderSplitId1)) {
                    _item.order_split_id = null;
                } else {
                    _item.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId1);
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
                // These prices are set here, but price, web_price, delivery_price, takeaway_price
                // and waiting_price are assigned again below. Only the later reads survive on the
                // returned item.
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
                // quantity is read only once in this method, so it keeps this first value.
                _item.quantity = _cursor.getInt(_cursorIndexOfQuantity);
                final boolean _tmpSent_to_kitchen;
                // Non-zero is true. misc is overwritten again after the joined reads.
                _tmpSent_to_kitchen = _cursor.getInt(_cursorIndexOfSentToKitchen) != 0;
                _item.sent_to_kitchen = _tmpSent_to_kitchen;
                final boolean _tmpMisc;
                _tmpMisc = _cursor.getInt(_cursorIndexOfMisc) != 0;
                _item.misc = _tmpMisc;
                // This first block_id value is replaced later in the loop. The last assignment to
                // each field decides what the caller sees.
                if (_cursor.isNull(_cursorIndexOfBlockId)) {
                    _item.block_id = null;
                } else {
                    _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
                }
                // Joined columns with the same names are read again into the order item
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId_1);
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
                // Float reads give 0 where the joined value is absent, replacing whatever the
                // first pass stored.
                _item.price = _cursor.getFloat(_cursorIndexOfPrice_1);
                _item.web_price = _cursor.getFloat(_cursorIndexOfWebPrice_1);
                _item.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice_1);
                _item.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice_1);
                _item.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice_1);
                // misc is taken a second time from the column resolved by the later lookup. Any
                // non-zero value counts as true.
                final boolean _tmpMisc1;
                _tmpMisc1 = _cursor.getInt(_cursorIndexOfMisc_1) != 0;
                _item.misc = _tmpMisc1;
                // id is assigned four times per row in all. The value read through
                // _cursorIndexOfId_3 is the one that remains.
                if (_cursor.isNull(_cursorIndexOfId_2)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId_2);
                }
                if (_cursor.isNull(_cursorIndexOfId_3)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId_3);
                }
                // This last block_id read is what the item keeps.
                if (_cursor.isNull(_cursorIndexOfBlockId_1)) {
                    _item.block_id = null;
                } else {
                    _item.block_id = _cursor.getString(_cursorIndexOfBlockId_1);
                }
                // The item is added only after every reassignment, so callers never see the
                // first-pass values of overwritten fields.
                _result.add(_item);
            }
            // The finally block still runs after this return, and also when a column read throws.
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement puts the statement back in
            // Room's pool for reuse.
            _cursor.close();
            _statement.release();
        }
    }
}
