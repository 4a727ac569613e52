/*
 * Implements PrepLocationDao's one query on the RoomDatabase passed to the constructor. list()
 * acquires a pooled statement, runs it, maps each cursor row to a new PrepLocation, and frees both
 * the cursor and the statement before it returns. Apart from the database handle, no state is kept
 * between calls, and an empty table gives an empty list, not null.
 */
package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.epos_2021.models.PrepLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrepLocationDao_Impl implements PrepLocationDao {
  private final RoomDatabase __db;

  public PrepLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<PrepLocation> list() {
    final String _sql = "SELECT * FROM PrepLocation";
    // There are zero arguments to bind, and the pooled statement goes back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once, before the loop, so a missing column throws here
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrinterId = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_id");
      final int _cursorIndexOfCashDraw = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_draw");
      final List<PrepLocation> _result = new ArrayList<PrepLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrepLocation _item;
        _item = new PrepLocation();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfPrinterId)) {
          _item.printer_id = null;
        } else {
          _item.printer_id = _cursor.getString(_cursorIndexOfPrinterId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCashDraw);
        // cash_draw is stored as an integer: 0 reads as false and any other value as true.
        _item.cash_draw = _tmp != 0;
        _result.add(_item);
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
