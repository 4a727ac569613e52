/*
 * Implements the order item ingredient operations on a Room database. The constructor prepares an
 * insert adapter, an update adapter and a shared delete statement, and each write method runs
 * inside a transaction of its own. Insert and update bind the same fourteen columns in the same
 * order and store the two flags as 1 or 0. The view method maps those columns back onto a new
 * object. Each instance method asserts, before touching the database, that it is not running
 * inside a suspending transaction.
 */
package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.epos_2021.models.OrderItemIngredient;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemIngredientDao_Impl implements OrderItemIngredientDao {
  // Database that every statement is compiled against and on which the write methods open and
  // close their transactions.
  private final RoomDatabase __db;

  // Supplies and binds the INSERT OR REPLACE statement used by insert.
  private final EntityInsertionAdapter<OrderItemIngredient> __insertionAdapterOfOrderItemIngredient;

  // Supplies and binds the UPDATE keyed on _id used by update.
  private final EntityDeletionOrUpdateAdapter<OrderItemIngredient> __updateAdapterOfOrderItemIngredient;

  // Reusable DELETE statement: deleteAll acquires it and releases it in finally, so it is never
  // held between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrderItemIngredientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderItemIngredient = new EntityInsertionAdapter<OrderItemIngredient>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a fresh key. A nonzero _id
        // that matches a stored row makes REPLACE delete that row and write this one in its place.
        return "INSERT OR REPLACE INTO `OrderItemIngredient` (`_id`,`_order_item_id`,`id`,`order_item_id`,`order_id`,`updater_id`,`product_ingredient_id`,`ingredient_id`,`ingredient_name`,`price`,`total`,`quantity`,`with`,`without`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemIngredient value) {
        // Placeholders are 1-based and follow the column list. The two int keys bind directly,
        // while each String field is checked first so that a null field binds SQL NULL.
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
        // price and total bind as doubles, and quantity binds as a long.
        stmt.bindDouble(10, value.price);
        stmt.bindDouble(11, value.total);
        stmt.bindLong(12, value.quantity);
        // SQLite has no boolean type, so with and without are stored as 1 for true and 0 for
        // false; view reads any nonzero value back as true.
        final int _tmp;
        _tmp = value.with ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.without ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    this.__updateAdapterOfOrderItemIngredient = new EntityDeletionOrUpdateAdapter<OrderItemIngredient>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by its current _id. Under OR ABORT a constraint error makes handle
        // throw, so update never marks the transaction successful and it rolls back.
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
        // Placeholder 15 is the WHERE key. It holds the same _id as placeholder 1, so the key is
        // rewritten to its own value, and an object whose _id matches no row changes nothing.
        stmt.bindLong(15, value._id);
      }
    };
    // One placeholder, the order item key, which deleteAll binds on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderItemIngredient WHERE _order_item_id=?";
        return _query;
      }
    };
  }

  // Removes every ingredient row whose _order_item_id equals the argument; a key with no rows
  // deletes nothing and does not fail.
  @Override
  public void deleteAll(final int _order_item_id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, _order_item_id);
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the row id of the written row, which is a newly assigned key when the object's _id was
  // 0.
  @Override
  public long insert(final OrderItemIngredient orderItemIngredient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOrderItemIngredient.insertAndReturnId(orderItemIngredient);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed: 1 when a row with the object's _id exists, 0 when none does.
  @Override
  public int update(final OrderItemIngredient orderItemIngredient) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE once; its changed-row count is added to
      // _total.
      _total += __updateAdapterOfOrderItemIngredient.handle(orderItemIngredient);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row whose text id equals the argument, or null when none matches; only the first
  // row is mapped if several match. A null id binds NULL, and id=NULL is never true in SQL, so the
  // result is then null.
  @Override
  public OrderItemIngredient view(final String id) {
    final String _sql = "SELECT * FROM OrderItemIngredient WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable. Both the cursor and the pooled query are
    // released in finally, even when mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws. The _1 suffix
      // separates id from _id and order_item_id from _order_item_id.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfProductIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ingredient_id");
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_id");
      final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfWith = CursorUtil.getColumnIndexOrThrow(_cursor, "with");
      final int _cursorIndexOfWithout = CursorUtil.getColumnIndexOrThrow(_cursor, "without");
      final OrderItemIngredient _result;
      // moveToFirst is false on an empty result, which yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new OrderItemIngredient();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result._order_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfOrderItemId_1)) {
          _result.order_item_id = null;
        } else {
          _result.order_item_id = _cursor.getString(_cursorIndexOfOrderItemId_1);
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
        if (_cursor.isNull(_cursorIndexOfProductIngredientId)) {
          _result.product_ingredient_id = null;
        } else {
          _result.product_ingredient_id = _cursor.getString(_cursorIndexOfProductIngredientId);
        }
        if (_cursor.isNull(_cursorIndexOfIngredientId)) {
          _result.ingredient_id = null;
        } else {
          _result.ingredient_id = _cursor.getString(_cursorIndexOfIngredientId);
        }
        if (_cursor.isNull(_cursorIndexOfIngredientName)) {
          _result.ingredient_name = null;
        } else {
          _result.ingredient_name = _cursor.getString(_cursorIndexOfIngredientName);
        }
        _result.price = _cursor.getFloat(_cursorIndexOfPrice);
        _result.total = _cursor.getFloat(_cursorIndexOfTotal);
        _result.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWith);
        _result.with = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWithout);
        _result.without = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converter classes this DAO needs: none, because every field binds directly as
  // an integer, real or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
