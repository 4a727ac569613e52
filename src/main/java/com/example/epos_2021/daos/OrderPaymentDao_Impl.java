/*
 * Implements the order payment operations on a Room database. Inserts go through one adapter built
 * in the constructor and run in a transaction of their own. The two single-row lookups and the two
 * list queries each take a pooled query, map the eight columns onto OrderPayment objects and close
 * the cursor before returning. The bulk delete builds its SQL on every call because the number of
 * ids it keeps varies. Each instance method checks that it is not running inside a suspending
 * transaction before it touches the database.
 */
package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.epos_2021.models.OrderPayment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderPaymentDao_Impl implements OrderPaymentDao {
  // Database on which every statement is compiled and every transaction is opened.
  private final RoomDatabase __db;

  // Built once; supplies and binds the INSERT OR REPLACE statement used by insert.
  private final EntityInsertionAdapter<OrderPayment> __insertionAdapterOfOrderPayment;

  // Only insert needs a prepared adapter; every other method compiles or acquires its statement
  // per call.
  public OrderPaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderPayment = new EntityInsertionAdapter<OrderPayment>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an _id of 0 bind as NULL, so SQLite assigns a new key. A nonzero _id
        // that is already stored makes REPLACE delete that row and write this one in its place.
        return "INSERT OR REPLACE INTO `OrderPayment` (`_id`,`_order_id`,`_order_split_id`,`id`,`order_split_id`,`txn_id`,`payment_method_name`,`amount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderPayment value) {
        // Binding follows the column list: the three int keys bind directly, each String field
        // binds NULL when it is null, and amount binds as a double.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._order_id);
        stmt.bindLong(3, value._order_split_id);
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
        if (value.order_split_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.order_split_id);
        }
        if (value.txn_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.txn_id);
        }
        if (value.payment_method_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.payment_method_name);
        }
        stmt.bindDouble(8, value.amount);
      }
    };
  }

  // Returns the row id of the written row. The insert runs in its own transaction, so an exception
  // leaves the table unchanged.
  @Override
  public long insert(final OrderPayment orderPayment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOrderPayment.insertAndReturnId(orderPayment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first payment whose text id equals the argument, or null if none does. A null id
  // matches nothing, since id=NULL is never true.
  @Override
  public OrderPayment view(final String id) {
    final String _sql = "SELECT * FROM OrderPayment WHERE id=?";
    // Pooled query with one argument slot; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into a window and cannot be cancelled; it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name and throw if a column is absent. The _1 suffix separates id
      // from _id and order_split_id from _order_split_id.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final OrderPayment _result;
      // An empty result makes moveToFirst false, which yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new OrderPayment();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _result.order_split_id = null;
        } else {
          _result.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _result.txn_id = null;
        } else {
          _result.txn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _result.payment_method_name = null;
        } else {
          _result.payment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _result.amount = _cursor.getFloat(_cursorIndexOfAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same binding and mapping as view, keyed on txn_id instead. If several payments share a txn_id,
  // only the first row the database returns is mapped.
  @Override
  public OrderPayment viewByTransactionId(final String txn_id) {
    final String _sql = "SELECT * FROM OrderPayment WHERE txn_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txn_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txn_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final OrderPayment _result;
      if(_cursor.moveToFirst()) {
        _result = new OrderPayment();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _result.order_split_id = null;
        } else {
          _result.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _result.txn_id = null;
        } else {
          _result.txn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _result.payment_method_name = null;
        } else {
          _result.payment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _result.amount = _cursor.getFloat(_cursorIndexOfAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the SQL with one placeholder per id. For three ids the text ends in NOT IN (?,?,?);
  // placeholder 1 takes the order key and placeholders 2 to 4 take the ids in list order. A null
  // list throws at ids.size() before anything runs. A null element binds NULL, and because x NOT
  // IN (..., NULL) is never true, no row is then deleted.
  @Override
  public void deleteOtherIdsButNotThis(final int _order_id, final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM OrderPayment WHERE _order_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id NOT IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call rather than shared, because the placeholder
    // count changes with the size of ids.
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
    // The delete runs in its own transaction, so a failure rolls back every row it removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all payments whose _order_split_id equals the argument, in the order the database
  // yields them. The list is empty, never null, when there are none.
  @Override
  public List<OrderPayment> listBySplit(final int _order_split_id) {
    final String _sql = "SELECT * FROM OrderPayment WHERE _order_split_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _order_split_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      // The list is sized to the row count up front. moveToNext starts before the first row, so
      // the loop visits each row once.
      final List<OrderPayment> _result = new ArrayList<OrderPayment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderPayment _item;
        _item = new OrderPayment();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _item.order_split_id = null;
        } else {
          _item.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _item.txn_id = null;
        } else {
          _item.txn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _item.payment_method_name = null;
        } else {
          _item.payment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _item.amount = _cursor.getFloat(_cursorIndexOfAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as listBySplit, but selecting on _order_id, so the payments of every split of the
  // order come back together.
  @Override
  public List<OrderPayment> list(final int _order_id) {
    final String _sql = "SELECT * FROM OrderPayment WHERE _order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _order_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final List<OrderPayment> _result = new ArrayList<OrderPayment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderPayment _item;
        _item = new OrderPayment();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _item.order_split_id = null;
        } else {
          _item.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _item.txn_id = null;
        } else {
          _item.txn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _item.payment_method_name = null;
        } else {
          _item.payment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _item.amount = _cursor.getFloat(_cursorIndexOfAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: every column binds as an int, a double or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
