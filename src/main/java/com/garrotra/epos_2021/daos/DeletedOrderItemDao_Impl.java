/*
 * Implements DeletedOrderItemDao over a RoomDatabase by turning each call into SQL on the
 * DeletedOrderItem table. The constructor builds three statement adapters (insert, delete by
 * unique_id, update), and the write methods run each adapter inside its own transaction. The two
 * query methods bind their arguments into a pooled query, walk the cursor and copy each column
 * into a new DeletedOrderItem. Every method runs on the calling thread through the one database
 * handle.
 */
package com.garrotra.epos_2021.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.epos_2021.models.DeletedOrderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DeletedOrderItemDao_Impl implements DeletedOrderItemDao {
  /**
   * Database handle shared by the adapters and the queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeletedOrderItem> __insertionAdapterOfDeletedOrderItem;

  private final EntityDeletionOrUpdateAdapter<DeletedOrderItem> __deletionAdapterOfDeletedOrderItem;

  private final EntityDeletionOrUpdateAdapter<DeletedOrderItem> __updateAdapterOfDeletedOrderItem;

  public DeletedOrderItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeletedOrderItem = new EntityInsertionAdapter<DeletedOrderItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind, so adding a field
        // means changing both together.
        return "INSERT OR REPLACE INTO `DeletedOrderItem` (`unique_id`,`order_unique_id`,`product_name`,`product_short_name`,`product_id`,`quantity`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeletedOrderItem value) {
        // Each string field gets an explicit null branch, so a null field is stored as SQL NULL.
        if (value.unique_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.unique_id);
        }
        if (value.order_unique_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.order_unique_id);
        }
        if (value.product_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.product_name);
        }
        if (value.product_short_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.product_short_name);
        }
        if (value.product_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.product_id);
        }
        // quantity is a primitive int and cannot be null, so it is bound with no null branch.
        stmt.bindLong(6, value.quantity);
      }
    };
    this.__deletionAdapterOfDeletedOrderItem = new EntityDeletionOrUpdateAdapter<DeletedOrderItem>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key identifies the row to delete; the other fields of the passed object
        // are ignored.
        return "DELETE FROM `DeletedOrderItem` WHERE `unique_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeletedOrderItem value) {
        if (value.unique_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.unique_id);
        }
      }
    };
    this.__updateAdapterOfDeletedOrderItem = new EntityDeletionOrUpdateAdapter<DeletedOrderItem>(__db) {
      @Override
      public String createQuery() {
        // unique_id appears in both SET and WHERE, giving seven placeholders; OR ABORT makes a
        // constraint failure undo this statement and throw.
        return "UPDATE OR ABORT `DeletedOrderItem` SET `unique_id` = ?,`order_unique_id` = ?,`product_name` = ?,`product_short_name` = ?,`product_id` = ?,`quantity` = ? WHERE `unique_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeletedOrderItem value) {
        if (value.unique_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.unique_id);
        }
        if (value.order_unique_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.order_unique_id);
        }
        if (value.product_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.product_name);
        }
        if (value.product_short_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.product_short_name);
        }
        if (value.product_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.product_id);
        }
        stmt.bindLong(6, value.quantity);
        // Placeholder 7 is the WHERE key, bound from the same unique_id as placeholder 1, so this
        // update never changes a row's key.
        if (value.unique_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.unique_id);
        }
      }
    };
  }

  @Override
  public long insert(final DeletedOrderItem deletedOrderItem) {
    // The insert runs in its own transaction; if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, not unique_id, since the key is a string.
      final long _result = __insertionAdapterOfDeletedOrderItem.insertAndReturnId(deletedOrderItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeletedOrderItem deletedOrderItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row with this unique_id; when no row matches, nothing is removed and no
      // error is raised.
      __deletionAdapterOfDeletedOrderItem.handle(deletedOrderItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DeletedOrderItem deletedOrderItem) {
    __db.assertNotSuspendingTransaction();
    // _total is the number of rows changed: 1 when a row with this unique_id exists, 0 when none
    // does, so callers can tell a missed update.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfDeletedOrderItem.handle(deletedOrderItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeletedOrderItem> getDeleteItemByUniqueId(final String order_unique_id) {
    final String _sql = "SELECT * FROM DeletedOrderItem WHERE order_unique_id=?";
    // acquire takes a statement from a shared pool; release in the finally block hands it back, so
    // it must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null order id is bound as NULL, and since order_unique_id = NULL is never true in SQL, the
    // result is then an empty list.
    if (order_unique_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_unique_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal and without copying the cursor into
    // memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong position.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_unique_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      // Sized from the row count; with no matching rows the method returns an empty list, never
      // null.
      final List<DeletedOrderItem> _result = new ArrayList<DeletedOrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeletedOrderItem _item;
        _item = new DeletedOrderItem();
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderUniqueId)) {
          _item.order_unique_id = null;
        } else {
          _item.order_unique_id = _cursor.getString(_cursorIndexOfOrderUniqueId);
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
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.product_id = null;
        } else {
          _item.product_id = _cursor.getString(_cursorIndexOfProductId);
        }
        // Overwrites the default quantity of 1 set when the object was constructed.
        _item.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so neither the cursor nor the pooled statement leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeletedOrderItem viewDeletedItemByItemId(final String order_unique_id,
      final String product_id) {
    final String _sql = "SELECT *FROM DeletedOrderItem WHERE order_unique_id=? AND product_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are compared with =, so a null in either one yields no row.
    if (order_unique_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_unique_id);
    }
    _argIndex = 2;
    if (product_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, product_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_unique_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final DeletedOrderItem _result;
      // Only the first matching row is read; further rows with the same order and product id are
      // ignored, and with none the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new DeletedOrderItem();
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _result.unique_id = null;
        } else {
          _result.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderUniqueId)) {
          _result.order_unique_id = null;
        } else {
          _result.order_unique_id = _cursor.getString(_cursorIndexOfOrderUniqueId);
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
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _result.product_id = null;
        } else {
          _result.product_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.quantity = _cursor.getInt(_cursorIndexOfQuantity);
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
   * Empty because every column maps straight to a String or int field, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
