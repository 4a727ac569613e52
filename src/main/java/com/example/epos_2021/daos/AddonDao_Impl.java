/*
 * This class runs AddonDao's two queries against the RoomDatabase it is given. Each method binds
 * its single argument and queries through DBUtil. It copies the four Addon columns into new Addon
 * objects, and in finally it closes the cursor and releases the statement. view returns the first
 * matching row or null. list returns every matching row in the order SQLite yields them, since the
 * SQL has no ORDER BY.
 */
package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.epos_2021.models.Addon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddonDao_Impl implements AddonDao {
  private final RoomDatabase __db;

  public AddonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Addon view(final String addon_id) {
    final String _sql = "SELECT * FROM Addon WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "id = NULL" is never true in SQL, so view(null) returns null.
    if (addon_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addon_id);
    }
    // This check runs before the query, so a call made while a suspending transaction is open
    // fails before touching the cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each getColumnIndexOrThrow call throws if the table lacks that column. A schema without
      // selected_price fails here rather than returning partial objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSelectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_price");
      final Addon _result;
      // id is the primary key, so at most one row matches. On an empty result moveToFirst is false
      // and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Addon();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _result.parent_id = null;
        } else {
          _result.parent_id = _cursor.getString(_cursorIndexOfParentId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        // selected_price is NOT NULL in the schema, so it is read without a null check. The REAL
        // value is narrowed to float.
        _result.selected_price = _cursor.getFloat(_cursorIndexOfSelectedPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release() returns the statement to RoomSQLiteQuery's pool, so it runs only after the
      // cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<Addon> list(final String parent_id) {
    final String _sql = "SELECT * FROM Addon WHERE parent_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same NULL rule applies here: list(null) returns an empty list, not the addons whose
    // parent_id is NULL.
    if (parent_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSelectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_price");
      // The list is sized to the row count up front. With no rows it is returned empty, never
      // null.
      final List<Addon> _result = new ArrayList<Addon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Addon _item;
        _item = new Addon();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.parent_id = null;
        } else {
          _item.parent_id = _cursor.getString(_cursorIndexOfParentId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.selected_price = _cursor.getFloat(_cursorIndexOfSelectedPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No column needs a type converter, so AppDatabase_Impl registers an empty list for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
