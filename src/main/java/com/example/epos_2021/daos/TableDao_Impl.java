/*
 * Implements TableDao on the RoomDatabase passed in. insert() writes one Table through a prepared
 * insertion adapter inside a transaction, and view() looks up one Table by id. The adapter is
 * built once in the constructor and binds the model's seven fields to an INSERT OR REPLACE
 * statement. Inserting a Table that conflicts with a stored row on a key therefore replaces that
 * row rather than failing. view() maps at most the first matching row and returns null when none
 * matches.
 */
package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.epos_2021.models.Table;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TableDao_Impl implements TableDao {
  private final RoomDatabase __db;

  // The adapter is built once and reused for every insert; it owns the SQL text and how a Table's
  // fields are bound.
  private final EntityInsertionAdapter<Table> __insertionAdapterOfTable;

  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTable = new EntityInsertionAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind order, from id at 1 and number at 2 through to updater_id
        // at 7, and bind() below must use the same indexes. `Table` is quoted because TABLE is an
        // SQL keyword.
        return "INSERT OR REPLACE INTO `Table` (`id`,`number`,`table_status_id`,`status`,`locked`,`_last_order_id`,`updater_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.number == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.number);
        }
        if (value.table_status_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.table_status_id);
        }
        if (value.status == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.status);
        }
        final int _tmp;
        // locked is stored as 1 or 0.
        _tmp = value.locked ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // _last_order_id is bound as a number with no NULL branch, unlike the string fields.
        stmt.bindLong(6, value._last_order_id);
        if (value.updater_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.updater_id);
        }
      }
    };
  }

  @Override
  public long insert(final Table table) {
    __db.assertNotSuspendingTransaction();
    // The steps run in order: begin, mark successful, then end in finally. endTransaction commits
    // only if setTransactionSuccessful was reached, so an insert that throws is rolled back.
    __db.beginTransaction();
    try {
      // This returns the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfTable.insertAndReturnId(table);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Table view(final String table_id) {
    final String _sql = "SELECT * FROM `Table` WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null table_id binds SQL NULL, and id=NULL matches nothing, so view(null) returns null.
    if (table_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, table_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTableStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_status_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfLastOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_last_order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final Table _result;
      // Only the first row is read, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Table();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfTableStatusId)) {
          _result.table_status_id = null;
        } else {
          _result.table_status_id = _cursor.getString(_cursorIndexOfTableStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocked);
        // A stored 0 gives an unlocked table, and any other value locks it.
        _result.locked = _tmp != 0;
        _result._last_order_id = _cursor.getInt(_cursorIndexOfLastOrderId);
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _result.updater_id = null;
        } else {
          _result.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
      } else {
        // When no row has that id, the caller gets null, not an empty Table.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
