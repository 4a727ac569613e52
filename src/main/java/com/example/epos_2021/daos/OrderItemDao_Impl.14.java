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
 * Reads OrderItem rows through Room and maps each result column by name onto the public fields of
 * OrderItem. Each method holds one cursor and one pooled statement only for the length of the
 * call.
 */
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

  /**
   * Returns the misc items of one order that go to a given banquet preparation location, filtered
   * by whether they have been sent to the kitchen.
   */
  @Override
  public List<OrderItem> orderItemsForPrepLocationsBanquet(final int order_id, final String prep_id,
      final boolean sentToKichen) {
    // Selects only misc=1 rows for one order, one banquet preparation location and one sent state.
    // orderItemProductForPrint reads the misc=0 rows instead.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND banquet_preparation_location_id=? AND sent_to_kitchen=?";
    // The statement is taken from a pool and sized for exactly three arguments. Bind indexes are
    // 1-based and must follow the order of the ? marks in _sql. It is handed back in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id binds SQL NULL. A comparison "= NULL" is never true, so a null prep_id always
    // gives an empty list; it does not match items whose banquet location is NULL.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 3;
    // The flag is stored as an integer, so false matches only sent_to_kitchen=0 and true matches
    // only 1.
    final int _tmp = sentToKichen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // This is a blocking query, and Room rejects it here when it is called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion. The cursor must be closed
    // on every path, including when a column lookup below throws, and the try/finally covers that.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once per call rather than once per row.
      // getColumnIndexOrThrow throws when a name is absent, so renaming a column of OrderItem
      // without changing the name here makes every call fail.
      final int _cursorIndexOf_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOf_order_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOf_order_split_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOf_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_product_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOf_product_nameI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOf_product_short_nameI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOf_product_descriptionI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOf_order_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOf_updater_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOf_order_split_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOf_preparation_location_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOf_collection_preparation_location_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOf_delivery_preparation_location_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOf_banquet_preparation_location_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOf_special_instructionI = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOf_category_nameI = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOf_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOf_sub_totalI = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOf_addons_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOf_ingredients_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOf_instruction_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOf_totalI = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOf_web_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOf_delivery_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOf_takeaway_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOf_waiting_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOf_quantityI = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOf_sent_to_kitchenI = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOf_miscI = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOf_block_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // getCount only sets the starting capacity. When no row matches, the method returns an empty
      // list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        final int tmp_id;
        // Integer and float columns are read without a null check, so a NULL in them becomes
        // whatever the cursor returns for NULL. String columns are checked with isNull first, so a
        // NULL there stays null.
        tmp_id = _cursor.getInt(_cursorIndexOf_idI);
        final int tmp_order_id;
        tmp_order_id = _cursor.getInt(_cursorIndexOf_order_idI);
        final int tmp_order_split_id;
        tmp_order_split_id = _cursor.getInt(_cursorIndexOf_order_split_idI);
        final String tmpId;
        if (_cursor.isNull(_cursorIndexOf_idI_1)) {
          tmpId = null;
        } else {
          tmpId = _cursor.getString(_cursorIndexOf_idI_1);
        }
        final String tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOf_product_idI)) {
          tmpProduct_id = null;
        } else {
          tmpProduct_id = _cursor.getString(_cursorIndexOf_product_idI);
        }
        final String tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOf_product_nameI)) {
          tmpProduct_name = null;
        } else {
          tmpProduct_name = _cursor.getString(_cursorIndexOf_product_nameI);
        }
        final String tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOf_product_short_nameI)) {
          tmpProduct_short_name = null;
        } else {
          tmpProduct_short_name = _cursor.getString(_cursorIndexOf_product_short_nameI);
        }
        final String tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOf_product_descriptionI)) {
          tmpProduct_description = null;
        } else {
          tmpProduct_description = _cursor.getString(_cursorIndexOf_product_descriptionI);
        }
        final String tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOf_order_idI_1)) {
          tmpOrder_id = null;
        } else {
          tmpOrder_id = _cursor.getString(_cursorIndexOf_order_idI_1);
        }
        final String tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOf_updater_idI)) {
          tmpUpdater_id = null;
        } else {
          tmpUpdater_id = _cursor.getString(_cursorIndexOf_updater_idI);
        }
        final String tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOf_order_split_idI_1)) {
          tmpOrder_split_id = null;
        } else {
          tmpOrder_split_id = _cursor.getString(_cursorIndexOf_order_split_idI_1);
        }
        final String tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOf_preparation_location_idI)) {
          tmpPreparation_location_id = null;
        } else {
          tmpPreparation_location_id = _cursor.getString(_cursorIndexOf_preparation_location_idI);
        }
        final String tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOf_collection_preparation_location_idI)) {
          tmpCollection_preparation_location_id = null;
        } else {
          tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOf_collection_preparation_location_idI);
        }
        final String tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOf_delivery_preparation_location_idI)) {
          tmpDelivery_preparation_location_id = null;
        } else {
          tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOf_delivery_preparation_location_idI);
        }
        final String tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOf_banquet_preparation_location_idI)) {
          tmpBanquet_preparation_location_id = null;
        } else {
          tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOf_banquet_preparation_location_idI);
        }
        final String tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOf_special_instructionI)) {
          tmpSpecial_instruction = null;
        } else {
          tmpSpecial_instruction = _cursor.getString(_cursorIndexOf_special_instructionI);
        }
        final String tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOf_category_nameI)) {
          tmpCategory_name = null;
        } else {
          tmpCategory_name = _cursor.getString(_cursorIndexOf_category_nameI);
        }
        // Prices are read as float, so stored values keep only about seven significant digits. For
        // example, 1234567.89 comes back as 1234567.9.
        final float tmpPrice;
        tmpPrice = _cursor.getFloat(_cursorIndexOf_priceI);
        final float tmpSub_total;
        tmpSub_total = _cursor.getFloat(_cursorIndexOf_sub_totalI);
        final float tmpAddons_price;
        tmpAddons_price = _cursor.getFloat(_cursorIndexOf_addons_priceI);
        final float tmpIngredients_price;
        tmpIngredients_price = _cursor.getFloat(_cursorIndexOf_ingredients_priceI);
        final float tmpInstruction_price;
        tmpInstruction_price = _cursor.getFloat(_cursorIndexOf_instruction_priceI);
        final float tmpTotal;
        tmpTotal = _cursor.getFloat(_cursorIndexOf_totalI);
        final float tmpWeb_price;
        tmpWeb_price = _cursor.getFloat(_cursorIndexOf_web_priceI);
        final float tmpDelivery_price;
        tmpDelivery_price = _cursor.getFloat(_cursorIndexOf_delivery_priceI);
        final float tmpTakeaway_price;
        tmpTakeaway_price = _cursor.getFloat(_cursorIndexOf_takeaway_priceI);
        final float tmpWaiting_price;
        tmpWaiting_price = _cursor.getFloat(_cursorIndexOf_waiting_priceI);
        final int tmpQuantity;
        tmpQuantity = _cursor.getInt(_cursorIndexOf_quantityI);
        final boolean tmpSent_to_kitchen;
        final int _tmp_1;
        // Any non-zero value counts as true, not just 1.
        _tmp_1 = _cursor.getInt(_cursorIndexOf_sent_to_kitchenI);
        tmpSent_to_kitchen = _tmp_1 != 0;
        final boolean tmpMisc;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOf_miscI);
        tmpMisc = _tmp_2 != 0;
        final String tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOf_block_idI)) {
          tmpBlock_id = null;
        } else {
          tmpBlock_id = _cursor.getString(_cursorIndexOf_block_idI);
        }
        // The item is built only after the whole row has been read. Its fields are assigned
        // directly, so OrderItem needs a no-argument constructor and these fields must stay
        // assignable.
        _item = new OrderItem();
        _item._id = tmp_id;
        _item._order_id = tmp_order_id;
        _item._order_split_id = tmp_order_split_id;
        _item.id = tmpId;
        _item.product_id = tmpProduct_id;
        _item.product_name = tmpProduct_name;
        _item.product_short_name = tmpProduct_short_name;
        _item.product_description = tmpProduct_description;
        _item.order_id = tmpOrder_id;
        _item.updater_id = tmpUpdater_id;
        _item.order_split_id = tmpOrder_split_id;
        _item.preparation_location_id = tmpPreparation_location_id;
        _item.collection_preparation_location_id = tmpCollection_preparation_location_id;
        _item.delivery_preparation_location_id = tmpDelivery_preparation_location_id;
        _item.banquet_preparation_location_id = tmpBanquet_preparation_location_id;
        _item.special_instruction = tmpSpecial_instruction;
        _item.category_name = tmpCategory_name;
        _item.price = tmpPrice;
        _item.sub_total = tmpSub_total;
        _item.addons_price = tmpAddons_price;
        _item.ingredients_price = tmpIngredients_price;
        _item.instruction_price = tmpInstruction_price;
        _item.total = tmpTotal;
        _item.web_price = tmpWeb_price;
        _item.delivery_price = tmpDelivery_price;
        _item.takeaway_price = tmpTakeaway_price;
        _item.waiting_price = tmpWaiting_price;
        _item.quantity = tmpQuantity;
        _item.sent_to_kitchen = tmpSent_to_kitchen;
        _item.misc = tmpMisc;
        _item.block_id = tmpBlock_id;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the misc=0 items of one order, grouped for printing by their category's print block
   * sequence.
   */
  @Override
  public List<OrderItem> orderItemProductForPrint(final int order_id) {
    // Joins OrderItem to Product, Category and PrintBlock, and also returns
    // Category.print_block_id under the name block_id. Because of this, names such as id, price,
    // misc and block_id occur in more than one joined table. LEFT JOIN keeps order items that have
    // no matching product, category or print block, and the joined columns for those rows come
    // back NULL. Only misc=0 items are returned.
    final String _sql = "SELECT *,Category.print_block_id as block_id FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem._order_id=? AND OrderItem.misc=0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up the same column names as the other method, plus a second lookup for each name
      // that also occurs in the joined tables.
      final int _cursorIndexOf_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOf_order_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOf_order_split_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOf_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_product_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOf_product_nameI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOf_product_short_nameI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOf_product_descriptionI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOf_order_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOf_updater_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOf_order_split_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOf_preparation_location_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOf_collection_preparation_location_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOf_delivery_preparation_location_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOf_banquet_preparation_location_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOf_special_instructionI = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOf_category_nameI = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOf_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOf_sub_totalI = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOf_addons_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOf_ingredients_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOf_instruction_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOf_totalI = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOf_web_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOf_delivery_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOf_takeaway_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOf_waiting_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOf_quantityI = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOf_sent_to_kitchenI = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOf_miscI = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOf_block_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOf_idI_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_preparation_location_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOf_collection_preparation_location_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOf_delivery_preparation_location_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOf_banquet_preparation_location_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOf_priceI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOf_web_priceI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOf_delivery_priceI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOf_takeaway_priceI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOf_waiting_priceI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOf_miscI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOf_idI_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_idI_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_block_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      // Each row is first mapped exactly as in orderItemsForPrepLocationsBanquet, then the
      // shared-name columns are applied again below.
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        final int tmp_id;
        tmp_id = _cursor.getInt(_cursorIndexOf_idI);
        final int tmp_order_id;
        tmp_order_id = _cursor.getInt(_cursorIndexOf_order_idI);
        final int tmp_order_split_id;
        tmp_order_split_id = _cursor.getInt(_cursorIndexOf_order_split_idI);
        final String tmpId;
        if (_cursor.isNull(_cursorIndexOf_idI_1)) {
          tmpId = null;
        } else {
          tmpId = _cursor.getString(_cursorIndexOf_idI_1);
        }
        final String tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOf_product_idI)) {
          tmpProduct_id = null;
        } else {
          tmpProduct_id = _cursor.getString(_cursorIndexOf_product_idI);
        }
        final String tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOf_product_nameI)) {
          tmpProduct_name = null;
        } else {
          tmpProduct_name = _cursor.getString(_cursorIndexOf_product_nameI);
        }
        final String tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOf_product_short_nameI)) {
          tmpProduct_short_name = null;
        } else {
          tmpProduct_short_name = _cursor.getString(_cursorIndexOf_product_short_nameI);
        }
        final String tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOf_product_descriptionI)) {
          tmpProduct_description = null;
        } else {
          tmpProduct_description = _cursor.getString(_cursorIndexOf_product_descriptionI);
        }
        final String tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOf_order_idI_1)) {
          tmpOrder_id = null;
        } else {
          tmpOrder_id = _cursor.getString(_cursorIndexOf_order_idI_1);
        }
        final String tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOf_updater_idI)) {
          tmpUpdater_id = null;
        } else {
          tmpUpdater_id = _cursor.getString(_cursorIndexOf_updater_idI);
        }
        final String tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOf_order_split_idI_1)) {
          tmpOrder_split_id = null;
        } else {
          tmpOrder_split_id = _cursor.getString(_cursorIndexOf_order_split_idI_1);
        }
        final String tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOf_preparation_location_idI)) {
          tmpPreparation_location_id = null;
        } else {
          tmpPreparation_location_id = _cursor.getString(_cursorIndexOf_preparation_location_idI);
        }
        final String tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOf_collection_preparation_location_idI)) {
          tmpCollection_preparation_location_id = null;
        } else {
          tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOf_collection_preparation_location_idI);
        }
        final String tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOf_delivery_preparation_location_idI)) {
          tmpDelivery_preparation_location_id = null;
        } else {
          tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOf_delivery_preparation_location_idI);
        }
        final String tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOf_banquet_preparation_location_idI)) {
          tmpBanquet_preparation_location_id = null;
        } else {
          tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOf_banquet_preparation_location_idI);
        }
        final String tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOf_special_instructionI)) {
          tmpSpecial_instruction = null;
        } else {
          tmpSpecial_instruction = _cursor.getString(_cursorIndexOf_special_instructionI);
        }
        final String tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOf_category_nameI)) {
          tmpCategory_name = null;
        } else {
          tmpCategory_name = _cursor.getString(_cursorIndexOf_category_nameI);
        }
        final float tmpPrice;
        tmpPrice = _cursor.getFloat(_cursorIndexOf_priceI);
        final float tmpSub_total;
        tmpSub_total = _cursor.getFloat(_cursorIndexOf_sub_totalI);
        final float tmpAddons_price;
        tmpAddons_price = _cursor.getFloat(_cursorIndexOf_addons_priceI);
        final float tmpIngredients_price;
        tmpIngredients_price = _cursor.getFloat(_cursorIndexOf_ingredients_priceI);
        final float tmpInstruction_price;
        tmpInstruction_price = _cursor.getFloat(_cursorIndexOf_instruction_priceI);
        final float tmpTotal;
        tmpTotal = _cursor.getFloat(_cursorIndexOf_totalI);
        final float tmpWeb_price;
        tmpWeb_price = _cursor.getFloat(_cursorIndexOf_web_priceI);
        final float tmpDelivery_price;
        tmpDelivery_price = _cursor.getFloat(_cursorIndexOf_delivery_priceI);
        final float tmpTakeaway_price;
        tmpTakeaway_price = _cursor.getFloat(_cursorIndexOf_takeaway_priceI);
        final float tmpWaiting_price;
        tmpWaiting_price = _cursor.getFloat(_cursorIndexOf_waiting_priceI);
        final int tmpQuantity;
        tmpQuantity = _cursor.getInt(_cursorIndexOf_quantityI);
        final boolean tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOf_sent_to_kitchenI);
        tmpSent_to_kitchen = _tmp != 0;
        final boolean tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOf_miscI);
        tmpMisc = _tmp_1 != 0;
        final String tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOf_block_idI)) {
          tmpBlock_id = null;
        } else {
          tmpBlock_id = _cursor.getString(_cursorIndexOf_block_idI);
        }
        _item = new OrderItem();
        _item._id = tmp_id;
        _item._order_id = tmp_order_id;
        _item._order_split_id = tmp_order_split_id;
        _item.id = tmpId;
        _item.product_id = tmpProduct_id;
        _item.product_name = tmpProduct_name;
        _item.product_short_name = tmpProduct_short_name;
        _item.product_description = tmpProduct_description;
        _item.order_id = tmpOrder_id;
        _item.updater_id = tmpUpdater_id;
        _item.order_split_id = tmpOrder_split_id;
        _item.preparation_location_id = tmpPreparation_location_id;
        _item.collection_preparation_location_id = tmpCollection_preparation_location_id;
        _item.delivery_preparation_location_id = tmpDelivery_preparation_location_id;
        _item.banquet_preparation_location_id = tmpBanquet_preparation_location_id;
        _item.special_instruction = tmpSpecial_instruction;
        _item.category_name = tmpCategory_name;
        _item.price = tmpPrice;
        _item.sub_total = tmpSub_total;
        _item.addons_price = tmpAddons_price;
        _item.ingredients_price = tmpIngredients_price;
        _item.instruction_price = tmpInstruction_price;
        _item.total = tmpTotal;
        _item.web_price = tmpWeb_price;
        _item.delivery_price = tmpDelivery_price;
        _item.takeaway_price = tmpTakeaway_price;
        _item.waiting_price = tmpWaiting_price;
        _item.quantity = tmpQuantity;
        _item.sent_to_kitchen = tmpSent_to_kitchen;
        _item.misc = tmpMisc;
        _item.block_id = tmpBlock_id;
        // From here the same-named columns are read a second time and written over the fields set
        // above. For id, the four preparation location ids, the five prices, misc and block_id,
        // the item keeps the value read last. Moving these assignments changes which value the
        // item ends up with.
        final String tmpId_1;
        if (_cursor.isNull(_cursorIndexOf_idI_2)) {
          tmpId_1 = null;
        } else {
          tmpId_1 = _cursor.getString(_cursorIndexOf_idI_2);
        }
        _item.id = tmpId_1;
        final String tmpPreparation_location_id_1;
        if (_cursor.isNull(_cursorIndexOf_preparation_location_idI_1)) {
          tmpPreparation_location_id_1 = null;
        } else {
          tmpPreparation_location_id_1 = _cursor.getString(_cursorIndexOf_preparation_location_idI_1);
        }
        _item.preparation_location_id = tmpPreparation_location_id_1;
        final String tmpCollection_preparation_location_id_1;
        if (_cursor.isNull(_cursorIndexOf_collection_preparation_location_idI_1)) {
          tmpCollection_preparation_location_id_1 = null;
        } else {
          tmpCollection_preparation_location_id_1 = _cursor.getString(_cursorIndexOf_collection_preparation_location_idI_1);
        }
        _item.collection_preparation_location_id = tmpCollection_preparation_location_id_1;
        final String tmpDelivery_preparation_location_id_1;
        if (_cursor.isNull(_cursorIndexOf_delivery_preparation_location_idI_1)) {
          tmpDelivery_preparation_location_id_1 = null;
        } else {
          tmpDelivery_preparation_location_id_1 = _cursor.getString(_cursorIndexOf_delivery_preparation_location_idI_1);
        }
        _item.delivery_preparation_location_id = tmpDelivery_preparation_location_id_1;
        final String tmpBanquet_preparation_location_id_1;
        if (_cursor.isNull(_cursorIndexOf_banquet_preparation_location_idI_1)) {
          tmpBanquet_preparation_location_id_1 = null;
        } else {
          tmpBanquet_preparation_location_id_1 = _cursor.getString(_cursorIndexOf_banquet_preparation_location_idI_1);
        }
        _item.banquet_preparation_location_id = tmpBanquet_preparation_location_id_1;
        _item.price = _cursor.getFloat(_cursorIndexOf_priceI_1);
        _item.web_price = _cursor.getFloat(_cursorIndexOf_web_priceI_1);
        _item.delivery_price = _cursor.getFloat(_cursorIndexOf_delivery_priceI_1);
        _item.takeaway_price = _cursor.getFloat(_cursorIndexOf_takeaway_priceI_1);
        _item.waiting_price = _cursor.getFloat(_cursorIndexOf_waiting_priceI_1);
        final boolean tmpMisc_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOf_miscI_1);
        tmpMisc_1 = _tmp_2 != 0;
        _item.misc = tmpMisc_1;
        // id is assigned twice more after the assignment above, and only the last one, below,
        // takes effect.
        if (_cursor.isNull(_cursorIndexOf_idI_3)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOf_idI_3);
        }
        if (_cursor.isNull(_cursorIndexOf_idI_4)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOf_idI_4);
        }
        final String tmpBlock_id_1;
        if (_cursor.isNull(_cursorIndexOf_block_idI_1)) {
          tmpBlock_id_1 = null;
        } else {
          tmpBlock_id_1 = _cursor.getString(_cursorIndexOf_block_idI_1);
        }
        _item.block_id = tmpBlock_id_1;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned on both normal and exceptional
      // exit.
      _cursor.close();
      _statement.release();
    }
  }
}
