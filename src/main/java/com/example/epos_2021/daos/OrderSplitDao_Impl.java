/*
 * Implements the order split operations on a Room database, where a split row holds its own key,
 * its order's key and a text id. Insert and update each use an adapter built in the constructor
 * and run in a transaction of their own. The view method maps the first matching row or returns
 * null. The bulk delete compiles its SQL on each call to fit the list of ids it keeps.
 */
package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.epos_2021.models.OrderSplit;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderSplitDao_Impl implements OrderSplitDao {
  // Database on which every statement is compiled and every transaction is opened.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderSplit> __insertionAdapterOfOrderSplit;

  private final EntityDeletionOrUpdateAdapter<OrderSplit> __updateAdapterOfOrderSplit;

  public OrderSplitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderSplit = new EntityInsertionAdapter<OrderSplit>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 becomes NULL through nullif, so SQLite assigns the key; a stored nonzero _id
        // is replaced by the new row.
        return "INSERT OR REPLACE INTO `OrderSplit` (`_id`,`_order_id`,`id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSplit value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._order_id);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
      }
    };
    this.__updateAdapterOfOrderSplit = new EntityDeletionOrUpdateAdapter<OrderSplit>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by its current _id. Under OR ABORT a constraint error throws, and
        // update's transaction then rolls back.
        return "UPDATE OR ABORT `OrderSplit` SET `_id` = ?,`_order_id` = ?,`id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSplit value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._order_id);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        // Placeholder 4 is the WHERE key, bound to the same _id as placeholder 1.
        stmt.bindLong(4, value._id);
      }
    };
  }

  // Returns the row id of the written row, which is a fresh key when _id was 0.
  @Override
  public long insert(final OrderSplit orderSplit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOrderSplit.insertAndReturnId(orderSplit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 if a split with the object's _id existed and was rewritten, and 0 otherwise.
  @Override
  public int update(final OrderSplit orderSplit) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfOrderSplit.handle(orderSplit);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first split with the given text id, or null. A null id matches nothing, because
  // id=NULL is never true.
  @Override
  public OrderSplit view(final String id) {
    final String _sql = "SELECT * FROM OrderSplit WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      // The _1 suffix separates the text id column from the int _id column.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final OrderSplit _result;
      if(_cursor.moveToFirst()) {
        _result = new OrderSplit();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId_1);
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

  // Keeps only the listed ids for the order. With two ids the text ends in NOT IN (?,?);
  // placeholder 1 takes the order key and placeholders 2 and 3 take the ids. A null element binds
  // NULL, and then no row is deleted. A null list throws before the statement is compiled.
  @Override
  public void deleteOtherIdsButNotThis(final int _order_id, final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM OrderSplit WHERE _order_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id NOT IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, _order_id);
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A failed delete rolls back in full, because the transaction is marked successful only after
    // it runs.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed: every column binds as an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
