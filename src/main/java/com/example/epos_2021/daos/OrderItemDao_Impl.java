package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.OrderItemIngredient;

import java.util.ArrayList;
import java.util.Collections;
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

  /**
   * Shared across calls, so only one caller holds it between acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderItemTotal;

  /**
   * Shared like the statement above, and held by one caller at a time.
   */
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

  /*
   * Every query and transaction in this class goes through this database.
   */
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

  /*
   * Reads single OrderItem rows, looked up either by the integer _id column or by the string id
   * column; both lookups map every column the same way.
   */
  /**
   * Looks up a row by its integer _id key and returns null when no row has that key.
   */
  @Override
  public OrderItem view(final int id) {
    final String _sql = "SELECT * FROM OrderItem WHERE _id=?";
    // Takes a pooled statement with one argument slot; it is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, matching the single placeholder in the query.
    int _argIndex = 1;
    // The int key is widened to a long for binding, so every int value binds unchanged.
    _statement.bindLong(_argIndex, id);
    // Fails fast if this thread holds a suspending transaction, since this blocking read would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor as returned by the query rather than copying it into
    // memory first; null means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, but a
      // missing or renamed column throws here before any field is set.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      // The table has both an integer _id and a string id, and likewise _order_id/order_id and
      // _order_split_id/order_split_id; the integer and string forms are separate columns and are
      // not derived from each other.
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
      // Only the first row is read; no matching row gives a null return instead of an exception,
      // so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new OrderItem();
        // The underscore columns are read with getInt and no null check, as are the prices and
        // quantity below, because they fill primitive fields that cannot hold null.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        // Text columns are null-checked one by one so that a NULL in the row leaves a null in the
        // object instead of whatever the cursor would give for it.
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
        // Prices and totals are read as floats with no null check; sub_total and total are copied
        // as stored and not recomputed from the other price columns.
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
        // sent_to_kitchen is stored as an integer and any non-zero value reads as true, so 1 and 2
        // both give true and only 0 gives false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _result.sent_to_kitchen = _tmp != 0;
        // misc follows the same integer-to-boolean rule as sent_to_kitchen: 0 is false, anything
        // else is true.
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
      // Returns the statement to the shared pool; it must not be touched after this call, which is
      // why it comes last.
      _statement.release();
    }
  }

  /**
   * Looks up a row by the string id column; unlike the integer lookup, a null argument is accepted
   * but never finds a row.
   */
  @Override
  public OrderItem view(final String id) {
    final String _sql = "SELECT * FROM OrderItem WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "id=NULL" is never true in SQLite, so a null argument
    // always returns null rather than matching rows whose id column is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Same thread check as the integer lookup: refuses to run while this thread holds a suspending
    // transaction.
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
      // Stays unassigned until the branch below, so every path must set it exactly once before the
      // return.
      final OrderItem _result;
      // No ORDER BY and no LIMIT, so if several rows share this id, only the first row the cursor
      // yields is returned and which one that is has no fixed order.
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
        // No matching row, including any call with a null id, ends here with a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Query methods that look up order items by order and product, and map the
   * first matching row onto an OrderItem.
   */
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

  /*
   * Reads OrderItem rows into objects by column name for the two increment lookups below. Both run
   * the same filter; one returns the first match and the other returns all matches.
   */
  // Newest item of the product in the order that has no special instruction and no split.
  @Override
  public OrderItem findOldItemToIncrementWithoutAddonsIngredient(int orderId, String prdId) {
    // A row qualifies only when the text split id and the integer split id are both unset. NULL
    // and an empty string are treated alike for special_instruction and order_split_id. Rows are
    // sorted by _id descending, so the first row has the highest _id.
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? AND product_id=? AND (special_instruction IS NULL OR special_instruction='') AND (order_split_id IS NULL OR order_split_id='') AND _order_split_id=0 ORDER BY _id DESC";
    // The 2 is the number of ? placeholders and must change with the SQL if a condition is added.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    // A null prdId binds NULL. Since product_id=NULL is never true in SQL, the lookup then finds
    // nothing rather than matching rows with no product.
    if (prdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prdId);
    }
    // Fails fast if this blocking call comes from a coroutine context inherited from a suspending
    // Room transaction without being inside it.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as is rather than copied; null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, so the column order of SELECT * does not matter. A renamed
      // or dropped column makes this throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOf_orderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOf_orderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      // The table holds integer keys (_id, _order_id, _order_split_id) beside text ids (id,
      // order_id, order_split_id). The _1 suffix keeps this index apart from the one for _id.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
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
      // Only the first row, the one with the highest _id, is read; further matches are ignored,
      // and no match yields null.
      if(_cursor.moveToFirst()) {
        _result = new OrderItem();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result._order_id = _cursor.getInt(_cursorIndexOf_orderId);
        _result._order_split_id = _cursor.getInt(_cursorIndexOf_orderSplitId);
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
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _result.order_id = null;
        } else {
          _result.order_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _result.updater_id = null;
        } else {
          _result.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSplitId)) {
          _result.order_split_id = null;
        } else {
          _result.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId);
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
        // Numeric columns get no null check, so a NULL price, total or quantity reads as 0.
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
        // Flags are stored as integers; any non-zero value reads as true, for example 2 becomes
        // true.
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

  /**
   * Same filter and order as the single-row lookup, so the first element equals what
   * findOldItemToIncrementWithoutAddonsIngredient returns. When nothing matches, the result is an
   * empty list, never null.
   */
  @Override
  public List<OrderItem> findOldItemsToIncrementWithoutAddonsIngredient(int orderId, String prdId) {
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? AND product_id=? AND (special_instruction IS NULL OR special_instruction='') AND (order_split_id IS NULL OR order_split_id='') AND _order_split_id=0 ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    if (prdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prdId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOf_orderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOf_orderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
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
      // getCount() makes the cursor count every matching row before the loop starts.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      // The cursor starts before the first row, so the first call lands on row one and the loop
      // stops after the last row.
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._order_id = _cursor.getInt(_cursorIndexOf_orderId);
        _item._order_split_id = _cursor.getInt(_cursorIndexOf_orderSplitId);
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
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.order_id = null;
        } else {
          _item.order_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSplitId)) {
          _item.order_split_id = null;
        } else {
          _item.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId);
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
        // Items are appended in cursor order, keeping the highest _id first.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Queries that read order items for a given order: the non-split items,
   * their count, and the items for one preparation location.
   */
  // Every query below runs on this database, on the calling thread.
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
      final int _cursorIndexOfId_1 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPrice = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // Names such as id, price, misc and block_id occur in more than one joined table, and the
      // select list also adds a block_id alias. Each lookup returns a single index for a name, so
      // repeated lookups of one name on this cursor give the same column.
      final int _cursorIndexOfId_2 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfPrice_1 = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice_1 = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice_1 = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice_1 = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice_1 = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfMisc_1 = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfId_3 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_4 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBlockId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // The list is presized to the row count. When no rows match, including when prep_id is null,
      // the result is an empty list.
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
        // Any non-zero sent_to_kitchen value reads as true.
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

  // Order item queries that filter by preparation location, mapping each cursor row into an OrderItem.
  /*
   * Database the queries run against; every cursor opened here is closed before its method
   * returns.
   */
  /**
   * Returns items of one order flagged misc=1 that sit at the given preparation location, read
   * from the OrderItem table only.
   */
  @Override
  public List<OrderItem> orderItemsForPrepLocations(int order_id, String prep_id) {
    // With a null prep_id the bound value is NULL, and "preparation_location_id = NULL" never
    // matches in SQL, so a null argument yields an empty list rather than the items with no
    // location.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND preparation_location_id=?";
    // The 2 must equal the number of ? placeholders in the SQL, and bind indexes below are 1-based
    // in placeholder order: order_id first, prep_id second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // bindString cannot take null, so a missing prep_id is bound as SQL NULL instead.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // Room checks that no suspending transaction is active on this thread before this blocking
    // read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, so a renamed or dropped column fails here
      // before any row is built.
      final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfSplitId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPrepLocId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollPrepLocId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDelPrepLocId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanPrepLocId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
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
      final int _cursorIndexOfSentToKichen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // Presized to the row count; a query matching nothing returns an empty list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        _item._id = _cursor.getInt(_cursorIndexOfId_);
        _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item._order_split_id = _cursor.getInt(_cursorIndexOfSplitId);
        // Text columns are checked for NULL first so the field stays null instead of holding a
        // converted value.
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
        if (_cursor.isNull(_cursorIndexOfOrderId1)) {
          _item.order_id = null;
        } else {
          _item.order_id = _cursor.getString(_cursorIndexOfOrderId1);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfSplitId1)) {
          _item.order_split_id = null;
        } else {
          _item.order_split_id = _cursor.getString(_cursorIndexOfSplitId1);
        }
        if (_cursor.isNull(_cursorIndexOfPrepLocId)) {
          _item.preparation_location_id = null;
        } else {
          _item.preparation_location_id = _cursor.getString(_cursorIndexOfPrepLocId);
        }
        if (_cursor.isNull(_cursorIndexOfCollPrepLocId)) {
          _item.collection_preparation_location_id = null;
        } else {
          _item.collection_preparation_location_id = _cursor.getString(_cursorIndexOfCollPrepLocId);
        }
        if (_cursor.isNull(_cursorIndexOfDelPrepLocId)) {
          _item.delivery_preparation_location_id = null;
        } else {
          _item.delivery_preparation_location_id = _cursor.getString(_cursorIndexOfDelPrepLocId);
        }
        if (_cursor.isNull(_cursorIndexOfBanPrepLocId)) {
          _item.banquet_preparation_location_id = null;
        } else {
          _item.banquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanPrepLocId);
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
        // Price and total columns are read as float with no NULL check.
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
        // Flags are stored as integers; any nonzero value reads as true, so 0 is the only false.
        _tmp = _cursor.getInt(_cursorIndexOfSentToKichen);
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
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the statement.
      return _result;
    } finally {
      // Cursor is closed before the statement is released, on every path including exceptions
      // thrown while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns items of one order flagged misc=0 whose product belongs to the given preparation
   * location and whose sent_to_kitchen flag matches sentToKichen, joined with their product,
   * category and print block.
   */
  @Override
  public List<OrderItem> orderItemProductForPrepLocations(int order_id, String prep_id,
      boolean sentToKichen) {
    // The location filter is on Product, not OrderItem, so items whose product row is missing drop
    // out even though the joins are LEFT. Rows sort by PrintBlock.sequence first; within equal
    // sequence the CASE gives 0 for a NULL or empty OrderItem.block_id and NULL for any other
    // value, and SQLite sorts NULL before 0 in ascending order, so items with a block id come
    // first. The alias exposes Category.print_block_id under the name block_id.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.preparation_location_id=? AND OrderItem._order_id=? AND sent_to_kitchen=? ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // Three placeholders, bound below in SQL order: prep_id, order_id, then the sent flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null prep_id binds SQL NULL, which matches no product location, so the result is empty.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 3;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how sent_to_kitchen is stored; true selects items
    // already marked sent.
    _tmp = sentToKichen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every lookup throws if the name is missing from the joined result, so a schema change in
      // any of the four tables can fail here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId1 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfSplitId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPrepLocId = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollPrepLocId = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDelPrepLocId = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanPrepLocId = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPrice = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKichen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // The joined tables share names such as id, price and misc; each lookup here takes the first
      // column of the name, OrderItem's own.
      final int _cursorIndexOfId2 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPreparationLocationId = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfPrice1 = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice1 = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice1 = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice1 = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice1 = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfMisc1 = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfId3 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId4 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBlockId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // Presized to the joined row count; no match gives an empty list.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item._order_split_id = _cursor.getInt(_cursorIndexOfSplitId);
        if (_cursor.isNull(_cursorIndexOfId1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId1);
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
        if (_cursor.isNull(_cursorIndexOfOrderId2)) {
          _item.order_id = null;
        } else {
          _item.order_id = _cursor.getString(_cursorIndexOfOrderId2);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfSplitId1)) {
          _item.order_split_id = null;
        } else {
          _item.order_split_id = _cursor.getString(_cursorIndexOfSplitId1);
        }
        if (_cursor.isNull(_cursorIndexOfPrepLocId)) {
          _item.preparation_location_id = null;
        } else {
          _item.preparation_location_id = _cursor.getString(_cursorIndexOfPrepLocId);
        }
        if (_cursor.isNull(_cursorIndexOfCollPrepLocId)) {
          _item.collection_preparation_location_id = null;
        } else {
          _item.collection_preparation_location_id = _cursor.getString(_cursorIndexOfCollPrepLocId);
        }
        if (_cursor.isNull(_cursorIndexOfDelPrepLocId)) {
          _item.delivery_preparation_location_id = null;
        } else {
          _item.delivery_preparation_location_id = _cursor.getString(_cursorIndexOfDelPrepLocId);
        }
        if (_cursor.isNull(_cursorIndexOfBanPrepLocId)) {
          _item.banquet_preparation_location_id = null;
        } else {
          _item.banquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanPrepLocId);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSentToKichen);
        _item.sent_to_kitchen = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMisc);
        _item.misc = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        // The reads from here on assign fields already set above, so the last assignment in this
        // loop body decides what the item keeps.
        if (_cursor.isNull(_cursorIndexOfId2)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId2);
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
        // These overwrite the prices read a few lines up; sub_total and total are not read again,
        // so they keep their first values.
        _item.price = _cursor.getFloat(_cursorIndexOfPrice1);
        _item.web_price = _cursor.getFloat(_cursorIndexOfWebPrice1);
        _item.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice1);
        _item.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice1);
        _item.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice1);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMisc1);
        // misc is assigned a second time, from OrderItem's own column again, which the WHERE clause
        // requires to be 0.
        _item.misc = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfId3)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId3);
        }
        // id is assigned three times in this body, and only this last read survives.
        if (_cursor.isNull(_cursorIndexOfId4)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId4);
        }
        // block_id is read twice under the same name; this second read is the one the item keeps.
        if (_cursor.isNull(_cursorIndexOfBlockId1)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs after the return value is built and also when mapping throws, so the pooled statement
      // is always handed back.
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Maps OrderItem rows to objects. Every query runs on the calling thread and returns a list that
   * is fully read before the cursor closes.
   */
  @Override
  public List<OrderItem> orderItemsForPrepLocations(final int order_id, final String prep_id,
      final boolean sentToKichen) {
    // Only rows with misc set to 1 are returned. The three placeholders are bound below in this
    // order: order id, location id and sent flag.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND preparation_location_id=? AND sent_to_kitchen=?";
    // The count of 3 must match the number of placeholders in _sql, or binding index 3 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id is bound as SQL NULL. Since "= NULL" is never true, the query then returns an
    // empty list, not the items that have no location.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 3;
    final int _tmp;
    // SQLite has no boolean type, so the flag is stored and compared as 1 or 0.
    _tmp = sentToKichen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Throws if called inside a suspending transaction, because this query runs synchronously on
    // the current thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once, before the loop. getColumnIndexOrThrow throws if a column is
      // missing, so the selected columns must include every name listed here.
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
      // The row count is used as the initial capacity. An empty result gives an empty list, never
      // null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        // Integer columns are read without a null check.
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        // Text columns are checked with isNull first so that SQL NULL stays null on the item and
        // is not turned into a string.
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any non-zero stored value reads as true, not just 1.
        _item.sent_to_kitchen = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMisc);
        _item.misc = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches items on the product's delivery_preparation_location_id, not on the item's own
   * location column, and only rows with misc set to 0.
   */
  @Override
  public List<OrderItem> orderItemProductForPrepLocationsDelivery(final int order_id, final String prep_id) {
    // The CASE has no ELSE, so it gives 0 when OrderItem.block_id is NULL or '' and NULL for any
    // other value. SQLite sorts NULL first in ascending order, so within one PrintBlock.sequence,
    // items that have a block_id come before items without one. Rows with no matching PrintBlock
    // have a NULL sequence and so come before every sequenced block.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.delivery_preparation_location_id=? AND OrderItem._order_id=? ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The count of 2 must match the placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are bound in SQL order, prep_id first and order_id second, which is the reverse
    // of the parameter order. Swapping them here would compare the order id with the preparation
    // location.
    int _argIndex = 1;
    // A null prep_id is bound as SQL NULL, and "= NULL" never matches, so the result is then an
    // empty list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    // Throws if called inside a suspending transaction, because the query blocks the current
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every name below must exist in the joined result, or getColumnIndexOrThrow throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPrice = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // The joined tables share column names such as id, price, misc and block_id. The cursor
      // resolves each name to a single column index, so each lookup from here on returns the same
      // index as the earlier lookup of that name.
      final int _cursorIndexOfId_2 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfPrice_1 = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice_1 = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice_1 = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice_1 = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice_1 = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfMisc_1 = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfId_3 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_4 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBlockId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // An order with no matching rows yields an empty list. Because the joins are LEFT JOINs, an
      // item whose product or category is missing is still dropped when the WHERE test on Product
      // fails.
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
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _item.sent_to_kitchen = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _item.misc = _tmp_1 != 0;
        // block_id is also the alias for Category.print_block_id, so this field holds whichever
        // column the name resolves to.
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        // These reads use indices that match the ones above, so each field keeps the value of the
        // one column its name resolves to. No value from a second table with the same column name
        // reaches the item.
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
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Runs the order item queries that feed the delivery preparation locations. Each method fills one
   * OrderItem per result row and closes its cursor before returning.
   */
  @Override
  public List<OrderItem> orderItemProductForPrepLocationsDelivery(final int order_id, final String prep_id, final boolean sentToKichen) {
    // The ORDER BY groups rows by PrintBlock.sequence first. Inside one sequence, the CASE gives 0
    // when OrderItem.block_id is NULL or empty and NULL for any other value. SQLite sorts NULL
    // before 0 in ascending order, so items with a real block id come ahead of items without one.
    // For example, block ids 'A', NULL and '' in one sequence give keys NULL, 0 and 0, and the 'A'
    // item is listed first.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.delivery_preparation_location_id=? AND OrderItem._order_id=? AND sent_to_kitchen=? ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The bind order follows the placeholder order in the SQL: prep_id first, then order_id, then
    // the sent flag. Reordering the WHERE terms means changing these indexes as well.
    int _argIndex = 1;
    // A null prep_id binds SQL NULL. "= NULL" is never true in SQL, so the result is then an empty
    // list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 3;
    final int _tmp;
    // SQLite has no boolean type, so the flag is bound as 1 or 0 to match how sent_to_kitchen is
    // stored.
    _tmp = sentToKichen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Room rejects this blocking query while a suspending transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, not copied, and the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPrice = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // The joined tables repeat the names id, preparation_location_id, the price columns, misc
      // and block_id. Each lookup by a repeated name returns one index for that name, so these
      // later indexes can point at the same columns as the earlier ones.
      final int _cursorIndexOfId_2 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfPrice_1 = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice_1 = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice_1 = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice_1 = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice_1 = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfMisc_1 = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfId_3 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_4 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBlockId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // The list is sized to the row count up front. With no matching rows, an empty list is
      // returned, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        // _id, _order_id and _order_split_id are read as int primitives, while the other id-like
        // fields are nullable strings.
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any nonzero stored value reads as true, not only 1.
        _tmpSent_to_kitchen = _tmp_1 != 0;
        _item.sent_to_kitchen = _tmpSent_to_kitchen;
        final boolean _tmpMisc;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_2 != 0;
        _item.misc = _tmpMisc;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        // This second pass writes to the same fields as the first. Whatever is read here replaces
        // the earlier values, so the item ends up holding the values assigned last, not
        // necessarily the OrderItem table's own columns.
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
        final boolean _tmpMisc_1;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMisc_1);
        _tmpMisc_1 = _tmp_3 != 0;
        _item.misc = _tmpMisc_1;
        // id is assigned again from the later id lookups, so only the last of these assignments
        // survives.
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
        // block_id is assigned again as well, so the item keeps this last value and not the one
        // read at the first block_id lookup.
        if (_cursor.isNull(_cursorIndexOfBlockId_1)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId_1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItem> orderItemsForPrepLocationsDelivery(final int order_id, final String prep_id) {
    // This query reads only the OrderItem table. It filters on the item's own
    // delivery_preparation_location_id, not the product's, and it has no sent_to_kitchen filter
    // and no ORDER BY, so the row order is not fixed.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND delivery_preparation_location_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The bind order here is order_id first and then prep_id, the reverse of the method above,
    // because the placeholders appear in that order in this SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id binds SQL NULL, which matches no row, so the result is an empty list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With a single table, every column name is unique, so each index refers to exactly one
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
      // With no matching rows, the result is an empty list, never null.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any nonzero stored value reads as true.
        _tmpSent_to_kitchen = _tmp != 0;
        _item.sent_to_kitchen = _tmpSent_to_kitchen;
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _item.misc = _tmpMisc;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Room DAO for OrderItem rows; every query runs on the calling thread against __db, and each
   * method releases its own statement and cursor before returning.
   */
  /**
   * Returns a new list, empty and never null when nothing matches. A null prep_id is bound as SQL
   * NULL, and "= NULL" never matches in SQLite, so a null prep_id always gives an empty list.
   */
  @Override
  //get misc order items of an order for a delivery prep location
  public List<OrderItem> orderItemsForPrepLocationsDelivery(final int order_id, final String prep_id,
      final boolean sentToKichen) {
    // Placeholder order is order id, prep location, sent flag; the binds below must follow that
    // order. Booleans are stored as 0/1, so sent_to_kitchen is compared against an integer.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND delivery_preparation_location_id=? AND sent_to_kitchen=?";
    // The argument count must equal the number of "?" in the SQL. The pooled statement is handed
    // back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 3;
    // true binds 1 and false binds 0, matching how sent_to_kitchen is read back further down.
    _statement.bindLong(_argIndex, sentToKichen ? 1 : 0);
    // Fails fast if this blocking query is called from inside a suspending Room transaction,
    // instead of risking a deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the call blocks until SQLite returns a cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent. A schema change that
      // renames or drops one of these columns fails here, before any row is read.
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
      // Sized from the row count so the list does not grow while rows are added.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        // Integer columns are read with getInt, which yields 0 for SQL NULL, so a NULL here cannot
        // be told apart from a stored 0.
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        // Text columns are checked for NULL first so the field keeps null rather than an empty
        // string.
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
        // Money columns are read as float, and a NULL price reads as 0.0.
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
        // Any non-zero value counts as true, so values other than 0 and 1 still map cleanly.
        final int _tmp;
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only non-misc rows (misc=0) are returned; the misc rows come from the delivery query above. A
   * null prep_id is bound as NULL, which never equals any value, so the result is then empty.
   */
  @Override
  //get order items of an order for a collection prep location, ordered by print block
  public List<OrderItem> orderItemProductForPrepLocationsCollection(final int order_id,
      final String prep_id) {
    // The WHERE test on Product.collection_preparation_location_id drops OrderItem rows that have
    // no matching Product, even though the join is LEFT. "SELECT *" returns same-named columns
    // from several tables (id, price, misc and others), and Category.print_block_id is exposed as
    // block_id. For ordering: rows whose Category has no PrintBlock have a NULL sequence and sort
    // first. Within one sequence, the CASE gives 0 for a null or empty OrderItem.block_id and NULL
    // otherwise; SQLite sorts NULL before 0 in ascending order, so items with a non-empty block_id
    // come ahead of the rest.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.collection_preparation_location_id=? AND OrderItem._order_id=? ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // Two placeholders, in the order prep location then order id. This is the reverse of the
    // delivery query, so the binds below are swapped to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null prep_id binds NULL and matches no Product row.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPrice = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // These look up names already resolved above. The same name on the same cursor gives the
      // same index, so the reads that use them repeat earlier reads.
      final int _cursorIndexOfId_2 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfPrice_1 = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice_1 = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice_1 = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice_1 = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice_1 = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfMisc_1 = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfId_3 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_4 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBlockId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // An empty result gives an empty list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        // getInt gives 0 for a NULL in these integer columns.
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
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _item.sent_to_kitchen = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _item.misc = _tmp_1 != 0;
        // block_id is set here and set again at the end of the loop body. Only the last assignment
        // is kept in the returned item.
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        // From here on, fields already filled above are assigned again. For id, the location ids,
        // the prices, misc and block_id, the value in the returned item is the last one read.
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
        // As above, any non-zero misc value becomes true.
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
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Implements OrderItemDao with blocking queries on the calling thread. Each method fills a fresh
   * list of new OrderItem objects and returns an empty list when nothing matches.
   */
  @Override
  public List<OrderItem> orderItemProductForPrepLocationsCollection(int order_id, String prep_id,
      boolean sentToKichen) {
    // Placeholder order is prep_id, then order_id, then sent flag, and the bind indexes below must
    // follow it. Comparing Product.collection_preparation_location_id in WHERE drops rows with no
    // matching Product, so that LEFT JOIN acts as an inner join. In the ORDER BY, the CASE has no
    // ELSE, so a non-empty OrderItem.block_id gives NULL, while a NULL or '' block_id gives 0.
    // SQLite sorts NULL before 0 in ASC order. So within one PrintBlock.sequence, items with a
    // block id come first; for example, block ids "7", NULL and "" sort as "7", then the other
    // two. Items whose category has no PrintBlock have a NULL sequence and sort ahead of all
    // sequenced ones.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.collection_preparation_location_id=? AND OrderItem._order_id=? AND sent_to_kitchen=? ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id =''" + " THEN 0" + " END ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null prep_id binds SQL NULL, and "= NULL" is never true, so the query then returns no
    // rows.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 3;
    final int _tmp;
    // The flag is compared as 0 or 1, matching how sent_to_kitchen is stored and read back below.
    _tmp = sentToKichen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Room rejects this blocking call when made inside a suspending transaction, so callers must
    // use it outside one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Column lookups throw if a name is absent from the result, so every column read here must be
    // produced by the SELECT.
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPrice = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = firstColumnIndexOrThrow(_cursor, "misc");
      // Here block_id can come from OrderItem or from the Category.print_block_id alias, since
      // both share the name.
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // Names repeated across the joined tables (id, price, misc, block_id and the location ids)
      // each resolve to one index per name. These lookups therefore give the same positions as the
      // earlier ones with the same name.
      final int _cursorIndexOfId_2 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfPrice_1 = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice_1 = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice_1 = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice_1 = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice_1 = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfMisc_1 = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfId_3 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_4 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBlockId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // The capacity comes from the row count, so the list is not resized while rows are added.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        // These int columns are read with no null check, unlike the string fields below.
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any non-zero stored value reads as true, not just 1.
        _tmpSent_to_kitchen = _tmp_1 != 0;
        _item.sent_to_kitchen = _tmpSent_to_kitchen;
        final boolean _tmpMisc;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_2 != 0;
        _item.misc = _tmpMisc;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        // These reads use the same indexes as the earlier lookups with the same names. They set
        // the same fields to the same column values, so the fields still end up holding the values
        // read here.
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
        final boolean _tmpMisc_1;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMisc_1);
        _tmpMisc_1 = _tmp_3 != 0;
        _item.misc = _tmpMisc_1;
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
        // The last write to block_id is the one kept, from whichever column the name lookup
        // picked.
        if (_cursor.isNull(_cursorIndexOfBlockId_1)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId_1);
        }
        // Each row gets its own OrderItem, so duplicate rows from the joins produce separate list
        // entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the misc items of an order for one collection location, the complement of the misc=0
   * filter above. Only the OrderItem table is read here, so the location comes from OrderItem's
   * own column, and the sent_to_kitchen state is not filtered.
   */
  @Override
  public List<OrderItem> orderItemsForPrepLocationsCollection(int order_id, String prep_id) {
    // Placeholder order is order_id, then prep_id, and the bind indexes below must follow it.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND collection_preparation_location_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id binds SQL NULL, and the "=" test never matches it, so the result is an empty
    // list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // Room rejects this blocking call when made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // With a single table, every column name is unique, so each field has one read.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _item.sent_to_kitchen = _tmpSent_to_kitchen;
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        // misc reads as true for every row here, since the WHERE clause keeps only misc=1.
        _tmpMisc = _tmp_1 != 0;
        _item.misc = _tmpMisc;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Implements OrderItemDao over the RoomDatabase it holds. Each query borrows a pooled statement
   * and cursor, and the finally blocks hand both back.
   */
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
            final int _cursorIndexOfId = firstColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
            final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
            final int _cursorIndexOfOrder_id = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
            final int _cursorIndexOfOrderSplitId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
            final int _cursorIndexOfPreparationLocationId = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
            final int _cursorIndexOfCollectionPreparationLocationId = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
            final int _cursorIndexOfDeliveryPreparationLocationId = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
            final int _cursorIndexOfBanquetPreparationLocationId = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
            final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfPrice = firstColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
            final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
            final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
            final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfWebPrice = firstColumnIndexOrThrow(_cursor, "web_price");
            final int _cursorIndexOfDeliveryPrice = firstColumnIndexOrThrow(_cursor, "delivery_price");
            final int _cursorIndexOfTakeawayPrice = firstColumnIndexOrThrow(_cursor, "takeaway_price");
            final int _cursorIndexOfWaitingPrice = firstColumnIndexOrThrow(_cursor, "waiting_price");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
            final int _cursorIndexOfMisc = firstColumnIndexOrThrow(_cursor, "misc");
            final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
            // These lookups repeat names already resolved above. They feed the second pass of
            // reads further down.
            final int _cursorIndexOfId_1 = firstColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
            final int _cursorIndexOfCollectionPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
            final int _cursorIndexOfDeliveryPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
            final int _cursorIndexOfBanquetPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
            final int _cursorIndexOfPrice_1 = firstColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfWebPrice_1 = firstColumnIndexOrThrow(_cursor, "web_price");
            final int _cursorIndexOfDeliveryPrice_1 = firstColumnIndexOrThrow(_cursor, "delivery_price");
            final int _cursorIndexOfTakeawayPrice_1 = firstColumnIndexOrThrow(_cursor, "takeaway_price");
            final int _cursorIndexOfWaitingPrice_1 = firstColumnIndexOrThrow(_cursor, "waiting_price");
            final int _cursorIndexOfMisc_1 = firstColumnIndexOrThrow(_cursor, "misc");
            final int _cursorIndexOfId_2 = firstColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfId_3 = firstColumnIndexOrThrow(_cursor, "id");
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
                // These read the item's own prices again, the first columns of these names.
                _item.price = _cursor.getFloat(_cursorIndexOfPrice_1);
                _item.web_price = _cursor.getFloat(_cursorIndexOfWebPrice_1);
                _item.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice_1);
                _item.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice_1);
                _item.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice_1);
                // misc is taken a second time, from the item's own column. Any non-zero value counts
                // as true.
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

  /*
   * Room DAO implementation that reads order items for one order and one banquet preparation
   * location. Each query binds its arguments, runs on the calling thread and copies every cursor row
   * into a new OrderItem.
   */
  /**
   * Returns the non-misc items of an order whose product's banquet preparation location equals
   * prep_id and whose sent_to_kitchen flag matches. Rows are joined with Product, Category and
   * PrintBlock so that print-block order and product columns come back with each item.
   */
  @Override
  public List<OrderItem> orderItemProductForPrepLocationsBanquet(final int order_id, final String prep_id,
      final boolean sentToKichen) {
    // The filter on Product.banquet_preparation_location_id turns the LEFT JOIN to Product into an
    // inner one, because an item with no product has NULL there and fails the equality. In the
    // ORDER BY, the CASE has no ELSE, so an item with a non-empty OrderItem.block_id gets NULL.
    // SQLite sorts NULL first in ascending order, so within the same PrintBlock.sequence those
    // items come before items whose block_id is NULL or '' (which get 0). Rows with no matching
    // PrintBlock have a NULL sequence and sort ahead of all others.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.banquet_preparation_location_id=? AND OrderItem._order_id=? AND sent_to_kitchen=? ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The argument count of 3 must match the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound in placeholder order, not parameter order: prep_id goes to the first
    // placeholder, order_id to the second and the flag to the third.
    int _argIndex = 1;
    // A null prep_id binds SQL NULL, and "= NULL" never matches, so the result is an empty list
    // rather than an error.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 3;
    // Booleans are stored as 0 or 1, so the flag is bound as an integer.
    final int _tmp = sentToKichen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Room throws if this blocking query runs on a thread that is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * over four joined tables yields several columns with the same name (id, misc,
      // price, the preparation location ids and block_id). Looking up a repeated name always gives
      // the same index, so the _1.._4 variants below point at the same column as the first lookup.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPrice = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfId_2 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfPrice_1 = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice_1 = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice_1 = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice_1 = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice_1 = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfMisc_1 = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfId_3 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_4 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBlockId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      // getCount() makes the cursor run the query to the end, so the list is sized exactly before
      // rows are copied.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        // String columns are checked for NULL first so that the field gets a Java null rather than
        // whatever getString returns for NULL.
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
        // Numeric fields are read without a NULL check, so they always receive a primitive value.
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any non-zero stored value reads back as true.
        _item.sent_to_kitchen = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMisc);
        _item.misc = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _item.block_id = null;
        } else {
          _item.block_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        // These re-read columns whose names were already read above. They resolve to the same
        // index and assign the same values again, so the item ends up with the value of that one
        // column.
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMisc_1);
        _item.misc = _tmp_3 != 0;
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
        // Cursor order is kept, so the list follows the ORDER BY above.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup throws.
      // The statement must not be used after release because the pool may hand it out again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the misc items of an order whose own banquet_preparation_location_id equals prep_id.
   * Unlike the query above, there is no join: the location is taken from the OrderItem row itself,
   * and sent_to_kitchen is not filtered.
   */
  @Override
  public List<OrderItem> orderItemsForPrepLocationsBanquet(final int order_id,
      final String prep_id) {
    // There is no ORDER BY, so SQLite does not guarantee the row order. Callers that need a stable
    // order must sort the result themselves.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND banquet_preparation_location_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Here order_id fills the first placeholder and prep_id the second, matching their order in
    // the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id binds SQL NULL, which matches no row, so the list comes back empty.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With a single table each column name appears once, so every field is read exactly once.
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
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any non-zero stored value reads back as true.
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
      // The cursor and statement are released on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Reads OrderItem rows through Room and maps each result column by name onto the public fields of
   * OrderItem. Each method holds one cursor and one pooled statement only for the length of the
   * call.
   */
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
      final int _cursorIndexOf_idI_1 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_product_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOf_product_nameI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOf_product_short_nameI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOf_product_descriptionI = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOf_order_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOf_updater_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOf_order_split_idI_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOf_preparation_location_idI = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOf_collection_preparation_location_idI = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOf_delivery_preparation_location_idI = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOf_banquet_preparation_location_idI = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOf_special_instructionI = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOf_category_nameI = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOf_priceI = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOf_sub_totalI = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOf_addons_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOf_ingredients_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOf_instruction_priceI = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOf_totalI = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOf_web_priceI = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOf_delivery_priceI = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOf_takeaway_priceI = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOf_waiting_priceI = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOf_quantityI = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOf_sent_to_kitchenI = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOf_miscI = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOf_block_idI = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOf_idI_2 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_preparation_location_idI_1 = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOf_collection_preparation_location_idI_1 = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOf_delivery_preparation_location_idI_1 = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOf_banquet_preparation_location_idI_1 = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOf_priceI_1 = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOf_web_priceI_1 = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOf_delivery_priceI_1 = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOf_takeaway_priceI_1 = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOf_waiting_priceI_1 = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOf_miscI_1 = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOf_idI_3 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_idI_4 = firstColumnIndexOrThrow(_cursor, "id");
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

  /*
   * Room-backed implementation of OrderItemDao that reads through __db. Every method runs a blocking
   * query on the calling thread and maps each row into a new OrderItem.
   */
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
      final int _cursorIndexOfId_1 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPrice = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfId_2 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId_1 = firstColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfPrice_1 = firstColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice_1 = firstColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice_1 = firstColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice_1 = firstColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice_1 = firstColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfMisc_1 = firstColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfId_3 = firstColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_4 = firstColumnIndexOrThrow(_cursor, "id");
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

  /*
   * Room implementation of OrderItemDao: reads order items for printing and split
   * listings, counts the items of a split and deletes the items of an order except
   * a given set of ids.
   */
  /*
   * The database that every query and the delete run against.
   */
  /**
   * Returns the misc items of one split of one order for printing, or an empty list when none
   * match. Both ids are compared against the integer _order_id and _order_split_id columns, not
   * the text order_id and order_split_id.
   */
  @Override
  public List<OrderItem> orderItemsMiscForPrint(final int orderId, final int splitOrderId) {
    // The filter matches misc stored as exactly 1, while the loop below reads any non-zero misc as
    // true. A row holding 2 would read as misc but is not selected here.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND _order_split_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, splitOrderId);
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly without copying, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before the loop. A column missing from the table
      // throws here rather than part way through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      // "id" is a separate text column from the integer "_id" above. The _1 suffix keeps the two
      // index variables apart, as it also does for order_id and order_split_id.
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
      // Capacity is the row count, so the list does not grow while it fills.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        // SQL NULL in a text column is kept as null on the item.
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
        // Price and total columns are read into primitive floats with no null check, unlike the
        // text columns above.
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
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Booleans are stored as integers and any non-zero value is true: 0 gives false, while 1
        // or 2 give true.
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
      // The cursor is closed and the statement released back to Room even when reading throws. The
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every item of one split whatever its misc or kitchen state, mapped the same way as in
   * orderItemsMiscForPrint.
   */
  @Override
  public List<OrderItem> listSplitItems(final int splitId) {
    // Rows come back by descending local key, so _id values 2, 5 and 7 are returned as 7, 5, 2.
    final String _sql = "SELECT * FROM OrderItem WHERE _order_split_id=? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, splitId);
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the items of one split by its integer _order_split_id.
   */
  @Override
  public int count(final int splitId) {
    final String _sql = "SELECT COUNT(*) FROM OrderItem WHERE _order_split_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, splitId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, so a split with no items gives 0. The
      // else branch only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the items of orderId whose _id is not in orderItemIds. Items of other orders are never
   * touched.
   */
  @Override
  public void deleteButNotTheseIds(final int orderId, final List<Integer> orderItemIds) {
    // The check runs before the statement is built and compiled.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM OrderItem WHERE _order_id=");
    _stringBuilder.append("?");
    // The NOT IN list gets one placeholder per element of orderItemIds. With [4, 9] the statement
    // reads "DELETE FROM OrderItem WHERE _order_id=? AND _id NOT IN (?,?)". An empty list gives
    // "NOT IN ()", which SQLite accepts as an empty set, so every item of the order is deleted.
    _stringBuilder.append(" AND _id NOT IN (");
    final int _inputSize = orderItemIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    // Index 1 holds orderId, so the ids start at 2 and follow the list order. With [4, 9] they
    // take indices 2 and 3.
    _argIndex = 2;
    for (Integer _item : orderItemIds) {
      // A null element is bound as SQL NULL. Under SQL's three-valued logic NOT IN is then never
      // true, so no row is deleted at all.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs inside a transaction. setTransactionSuccessful must come before
    // endTransaction, or the delete is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, because every column maps to int, float, boolean or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The first column of this name. SELECT * over OrderItem and the tables it joins lists
   * OrderItem's own columns first, while a lookup by name gives the last column of a name, which
   * for id, the prices, misc and the location ids is a joined table's. block_id is still looked up
   * by name: the select list ends with the category's print block under that name.
   */
  private static int firstColumnIndexOrThrow(Cursor cursor, String name) {
    String[] names = cursor.getColumnNames();
    for (int i = 0; i < names.length; i++) {
      if (names[i].equals(name)) {
        return i;
      }
    }
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
