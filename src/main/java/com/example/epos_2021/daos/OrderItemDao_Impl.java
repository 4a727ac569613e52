package com.example.epos_2021.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.OrderItemIngredient;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderItem> __insertionAdapterOfOrderItem;

  private final EntityInsertionAdapter<OrderItemAddon> __insertionAdapterOfOrderItemAddon;

  private final EntityInsertionAdapter<OrderItemIngredient> __insertionAdapterOfOrderItemIngredient;

  private final EntityDeletionOrUpdateAdapter<OrderItem> __deletionAdapterOfOrderItem;

  private final EntityDeletionOrUpdateAdapter<OrderItem> __updateAdapterOfOrderItem;

  private final EntityDeletionOrUpdateAdapter<OrderItemIngredient> __updateAdapterOfOrderItemIngredient;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Statement used by the int overload of deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleOrderItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderItemTotal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSplitIds;

  public OrderItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderItem = new EntityInsertionAdapter<OrderItem>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is bound through nullif as NULL, so SQLite assigns a fresh key. A non-zero
        // _id that already exists makes OR REPLACE delete the old row and insert this one in its
        // place.
        return "INSERT OR REPLACE INTO `OrderItem` (`_id`,`_order_id`,`_order_split_id`,`id`,`product_id`,`product_name`,`product_short_name`,`product_description`,`order_id`,`updater_id`,`order_split_id`,`preparation_location_id`,`collection_preparation_location_id`,`delivery_preparation_location_id`,`banquet_preparation_location_id`,`special_instruction`,`category_name`,`price`,`sub_total`,`addons_price`,`ingredients_price`,`instruction_price`,`total`,`web_price`,`delivery_price`,`takeaway_price`,`waiting_price`,`quantity`,`sent_to_kitchen`,`misc`,`block_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItem value) {
        // Arguments are bound by position. Each index must follow the column order in createQuery,
        // or values land in the wrong columns.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._order_id);
        stmt.bindLong(3, value._order_split_id);
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
        if (value.product_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.product_id);
        }
        if (value.product_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.product_name);
        }
        if (value.product_short_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.product_short_name);
        }
        if (value.product_description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.product_description);
        }
        if (value.order_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.order_id);
        }
        if (value.updater_id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.updater_id);
        }
        if (value.order_split_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.order_split_id);
        }
        if (value.preparation_location_id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.preparation_location_id);
        }
        if (value.collection_preparation_location_id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.collection_preparation_location_id);
        }
        if (value.delivery_preparation_location_id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.delivery_preparation_location_id);
        }
        if (value.banquet_preparation_location_id == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.banquet_preparation_location_id);
        }
        if (value.special_instruction == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.special_instruction);
        }
        if (value.category_name == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.category_name);
        }
        stmt.bindDouble(18, value.price);
        stmt.bindDouble(19, value.sub_total);
        stmt.bindDouble(20, value.addons_price);
        stmt.bindDouble(21, value.ingredients_price);
        stmt.bindDouble(22, value.instruction_price);
        stmt.bindDouble(23, value.total);
        stmt.bindDouble(24, value.web_price);
        stmt.bindDouble(25, value.delivery_price);
        stmt.bindDouble(26, value.takeaway_price);
        stmt.bindDouble(27, value.waiting_price);
        stmt.bindLong(28, value.quantity);
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. Queries on sent_to_kitchen or misc
        // must compare with those integers.
        _tmp = value.sent_to_kitchen ? 1 : 0;
        stmt.bindLong(29, _tmp);
        final int _tmp_1;
        _tmp_1 = value.misc ? 1 : 0;
        stmt.bindLong(30, _tmp_1);
        if (value.block_id == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.block_id);
        }
      }
    };
    this.__insertionAdapterOfOrderItemAddon = new EntityInsertionAdapter<OrderItemAddon>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT here, unlike the OrderItem insert: a key or constraint conflict fails the
        // statement, and the surrounding transaction rolls the whole batch back.
        return "INSERT OR ABORT INTO `OrderItemAddon` (`_id`,`_order_item_id`,`id`,`order_item_id`,`order_id`,`updater_id`,`addon_id`,`addon_name`,`special_instruction`,`price`,`total`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemAddon value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._order_item_id);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.order_item_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.order_item_id);
        }
        if (value.order_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.order_id);
        }
        if (value.updater_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.updater_id);
        }
        if (value.addon_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.addon_id);
        }
        if (value.addon_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.addon_name);
        }
        if (value.special_instruction == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.special_instruction);
        }
        stmt.bindDouble(10, value.price);
        stmt.bindDouble(11, value.total);
        stmt.bindLong(12, value.quantity);
      }
    };
    this.__insertionAdapterOfOrderItemIngredient = new EntityInsertionAdapter<OrderItemIngredient>(__db) {
      @Override
      public String createQuery() {
        // Ingredient rows use the same nullif key rule as OrderItem. The boolean with and without
        // columns are stored as 1 or 0.
        return "INSERT OR ABORT INTO `OrderItemIngredient` (`_id`,`_order_item_id`,`id`,`order_item_id`,`order_id`,`updater_id`,`product_ingredient_id`,`ingredient_id`,`ingredient_name`,`price`,`total`,`quantity`,`with`,`without`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemIngredient value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._order_item_id);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.order_item_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.order_item_id);
        }
        if (value.order_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.order_id);
        }
        if (value.updater_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.updater_id);
        }
        if (value.product_ingredient_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.product_ingredient_id);
        }
        if (value.ingredient_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ingredient_id);
        }
        if (value.ingredient_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ingredient_name);
        }
        stmt.bindDouble(10, value.price);
        stmt.bindDouble(11, value.total);
        stmt.bindLong(12, value.quantity);
        final int _tmp;
        _tmp = value.with ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.without ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    // Deletion is keyed only on _id.
    this.__deletionAdapterOfOrderItem = new EntityDeletionOrUpdateAdapter<OrderItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OrderItem` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItem value) {
        // Only _id is bound, so every other field of the passed item is ignored. An item still
        // holding _id 0 deletes nothing unless a row has that key.
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfOrderItem = new EntityDeletionOrUpdateAdapter<OrderItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `OrderItem` SET `_id` = ?,`_order_id` = ?,`_order_split_id` = ?,`id` = ?,`product_id` = ?,`product_name` = ?,`product_short_name` = ?,`product_description` = ?,`order_id` = ?,`updater_id` = ?,`order_split_id` = ?,`preparation_location_id` = ?,`collection_preparation_location_id` = ?,`delivery_preparation_location_id` = ?,`banquet_preparation_location_id` = ?,`special_instruction` = ?,`category_name` = ?,`price` = ?,`sub_total` = ?,`addons_price` = ?,`ingredients_price` = ?,`instruction_price` = ?,`total` = ?,`web_price` = ?,`delivery_price` = ?,`takeaway_price` = ?,`waiting_price` = ?,`quantity` = ?,`sent_to_kitchen` = ?,`misc` = ?,`block_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItem value) {
        // SET also writes _id, with the same value as the WHERE key, so the key is rewritten with
        // itself and never moves.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._order_id);
        stmt.bindLong(3, value._order_split_id);
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
        if (value.product_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.product_id);
        }
        if (value.product_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.product_name);
        }
        if (value.product_short_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.product_short_name);
        }
        if (value.product_description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.product_description);
        }
        if (value.order_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.order_id);
        }
        if (value.updater_id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.updater_id);
        }
        if (value.order_split_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.order_split_id);
        }
        if (value.preparation_location_id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.preparation_location_id);
        }
        if (value.collection_preparation_location_id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.collection_preparation_location_id);
        }
        if (value.delivery_preparation_location_id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.delivery_preparation_location_id);
        }
        if (value.banquet_preparation_location_id == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.banquet_preparation_location_id);
        }
        if (value.special_instruction == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.special_instruction);
        }
        if (value.category_name == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.category_name);
        }
        stmt.bindDouble(18, value.price);
        stmt.bindDouble(19, value.sub_total);
        stmt.bindDouble(20, value.addons_price);
        stmt.bindDouble(21, value.ingredients_price);
        stmt.bindDouble(22, value.instruction_price);
        stmt.bindDouble(23, value.total);
        stmt.bindDouble(24, value.web_price);
        stmt.bindDouble(25, value.delivery_price);
        stmt.bindDouble(26, value.takeaway_price);
        stmt.bindDouble(27, value.waiting_price);
        stmt.bindLong(28, value.quantity);
        final int _tmp;
        _tmp = value.sent_to_kitchen ? 1 : 0;
        stmt.bindLong(29, _tmp);
        final int _tmp_1;
        _tmp_1 = value.misc ? 1 : 0;
        stmt.bindLong(30, _tmp_1);
        if (value.block_id == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.block_id);
        }
        // The 32nd argument feeds the WHERE clause. Only the row whose _id equals the entity's _id
        // changes, and none changes if no row has it.
        stmt.bindLong(32, value._id);
      }
    };
    this.__updateAdapterOfOrderItemIngredient = new EntityDeletionOrUpdateAdapter<OrderItemIngredient>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `OrderItemIngredient` SET `_id` = ?,`_order_item_id` = ?,`id` = ?,`order_item_id` = ?,`order_id` = ?,`updater_id` = ?,`product_ingredient_id` = ?,`ingredient_id` = ?,`ingredient_name` = ?,`price` = ?,`total` = ?,`quantity` = ?,`with` = ?,`without` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemIngredient value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._order_item_id);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.order_item_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.order_item_id);
        }
        if (value.order_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.order_id);
        }
        if (value.updater_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.updater_id);
        }
        if (value.product_ingredient_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.product_ingredient_id);
        }
        if (value.ingredient_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ingredient_id);
        }
        if (value.ingredient_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ingredient_name);
        }
        stmt.bindDouble(10, value.price);
        stmt.bindDouble(11, value.total);
        stmt.bindLong(12, value.quantity);
        final int _tmp;
        _tmp = value.with ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.without ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // The last argument is the WHERE key, set to the same _id that SET writes at the first
        // position.
        stmt.bindLong(15, value._id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the string column order_id. The int overload of deleteAll matches the separate
        // column _order_id, so the two overloads can delete different rows.
        final String _query = "DELETE FROM OrderItem WHERE order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderItem WHERE _order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleOrderItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderItem WHERE _order_id=? AND product_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderItemTotal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new total is computed in SQL from the stored sub_total, instruction_price and
        // quantity plus the two bound amounts. For example, sub_total 10, ingredients 1.5, addons
        // 2, instruction_price 0.5 and quantity 3 give 10 + 1.5 + 2 + 1.5 = 15. The third and
        // fourth arguments must repeat the first two, or total disagrees with the stored parts.
        final String _query = "UPDATE OrderItem SET ingredients_price =?,addons_price = ?,total=(sub_total+?+?+(instruction_price*quantity)) WHERE _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSplitIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the given value into order_split_id on every row sharing the given
        // _order_split_id, so one call can touch many items.
        final String _query = "UPDATE OrderItem SET order_split_id=? WHERE _order_split_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OrderItem orderItem) {
    // Fails at once when called from inside a suspending transaction, where this blocking
    // transaction could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row. After a replace, that is the rowid of the new row.
      long _result = __insertionAdapterOfOrderItem.insertAndReturnId(orderItem);
      // Marking success before endTransaction is what commits. If the insert throws,
      // endTransaction in finally rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultiple(final List<OrderItem> orderItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction. If any one fails, none of them is kept.
      __insertionAdapterOfOrderItem.insert(orderItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert_addons(final OrderItemAddon... orderItemAddons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty varargs array writes nothing and still commits an empty transaction.
      __insertionAdapterOfOrderItemAddon.insert(orderItemAddons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert_ingredients(final OrderItemIngredient... orderItemIngredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderItemIngredient.insert(orderItemIngredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderItem orderItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderItem.handle(orderItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OrderItem orderItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed. Since _id is the key, that is 1 when the row
      // exists and 0 when it does not.
      _total += __updateAdapterOfOrderItem.handle(orderItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update_ingredients(final OrderItemIngredient orderItemIngredient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like the OrderItem update, the row is located by _id. An ingredient with no stored row is
      // silently not written.
      __updateAdapterOfOrderItemIngredient.handle(orderItemIngredient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String orderId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls, so it must be released in finally even if
    // execution fails. Otherwise later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null orderId binds NULL, and order_id=NULL is never true in SQL, so nothing is deleted.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    // Arguments are bound before the transaction starts. Only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned, so callers cannot tell an empty match from a
      // deletion.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    // Compares against _order_id, not the string column order_id.
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public void deleteSingleOrderItem(final int orderId, final String productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleOrderItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    _argIndex = 2;
    // As in deleteAll, a null productId matches no row. Every row with this _order_id and
    // product_id is removed, not only the first.
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingleOrderItem.release(_stmt);
    }
  }

}
