/*
 * Implements OrderItemAddonDao on a RoomDatabase by moving each OrderItemAddon field to and from
 * SQL columns by hand. Insert and update go through two Room adapters, built once in the
 * constructor, whose bind methods fill twelve placeholders in one fixed column order. view maps
 * the first cursor row back into a new object. deleteOtherIdsButNotThis builds its SQL on each
 * call. Each write runs in its own transaction on __db, begun after a check that no suspending
 * transaction is open.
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

import com.example.epos_2021.models.OrderItemAddon;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemAddonDao_Impl implements OrderItemAddonDao {
  // Shared by both adapters and every query; all transactions and compiled statements come from
  // this one database.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement, which is reused for each insert instead of
  // being parsed again.
  private final EntityInsertionAdapter<OrderItemAddon> __insertionAdapterOfOrderItemAddon;

  // Holds the UPDATE statement keyed by _id, used by update.
  private final EntityDeletionOrUpdateAdapter<OrderItemAddon> __updateAdapterOfOrderItemAddon;

  public OrderItemAddonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderItemAddon = new EntityInsertionAdapter<OrderItemAddon>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds a _id of 0 as NULL, so a new addon lets SQLite pick the key, while a
        // non-zero _id replaces the row with that key.
        return "INSERT OR REPLACE INTO `OrderItemAddon` (`_id`,`_order_item_id`,`id`,`order_item_id`,`order_id`,`updater_id`,`addon_id`,`addon_name`,`special_instruction`,`price`,`total`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemAddon value) {
        // Indexes follow the column list in createQuery: 1 _id, 2 _order_item_id, 3–9 the strings,
        // 10–11 price and total, 12 quantity. Changing the order on one side only puts values in
        // the wrong columns.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._order_item_id);
        // Android's bindString throws on null, so each nullable string field is bound with
        // bindNull instead.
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
        // price and total are bound as doubles here and read back with getFloat in view.
        stmt.bindDouble(10, value.price);
        stmt.bindDouble(11, value.total);
        stmt.bindLong(12, value.quantity);
      }
    };
    this.__updateAdapterOfOrderItemAddon = new EntityDeletionOrUpdateAdapter<OrderItemAddon>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint clash. The WHERE key is a second
        // copy of _id in placeholder 13.
        return "UPDATE OR ABORT `OrderItemAddon` SET `_id` = ?,`_order_item_id` = ?,`id` = ?,`order_item_id` = ?,`order_id` = ?,`updater_id` = ?,`addon_id` = ?,`addon_name` = ?,`special_instruction` = ?,`price` = ?,`total` = ?,`quantity` = ? WHERE `_id` = ?";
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
        // Same value as placeholder 1, so an update never moves a row to a new key.
        stmt.bindLong(13, value._id);
      }
    };
  }

  @Override
  public long insert(final OrderItemAddon orderItemAddon) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid written. When REPLACE deletes a clashing row, this is the id of the row
      // that replaced it.
      final long _result = __insertionAdapterOfOrderItemAddon.insertAndReturnId(orderItemAddon);
      // Marked successful only once the insert has returned; if it throws, endTransaction rolls
      // the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OrderItemAddon orderItemAddon) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has this _id, so the caller can
      // detect a missing row.
      _total += __updateAdapterOfOrderItemAddon.handle(orderItemAddon);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public OrderItemAddon view(final String id) {
    final String _sql = "SELECT * FROM OrderItemAddon WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL matches no row in SQL, so view(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name once before reading; getColumnIndexOrThrow throws if the table lacks any
      // of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_id");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_name");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final OrderItemAddon _result;
      // Only the first row is read; if several rows share the id the rest are ignored, and no row
      // gives null.
      if(_cursor.moveToFirst()) {
        _result = new OrderItemAddon();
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
        if (_cursor.isNull(_cursorIndexOfAddonId)) {
          _result.addon_id = null;
        } else {
          _result.addon_id = _cursor.getString(_cursorIndexOfAddonId);
        }
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _result.addon_name = null;
        } else {
          _result.addon_name = _cursor.getString(_cursorIndexOfAddonName);
        }
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _result.special_instruction = null;
        } else {
          _result.special_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.price = _cursor.getFloat(_cursorIndexOfPrice);
        _result.total = _cursor.getFloat(_cursorIndexOfTotal);
        _result.quantity = _cursor.getInt(_cursorIndexOfQuantity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even on an exception: the cursor is closed and the pooled statement is returned to
      // Room, so neither may be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteOtherIdsButNotThis(final int _order_item_id, final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    // Built per call because the placeholder count follows ids.size(); three ids give "... NOT IN
    // (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM OrderItemAddon WHERE _order_item_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id NOT IN (");
    // ids must not be null, since size() is called on it directly.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, _order_item_id);
    // The id placeholders start at 2 because 1 holds _order_item_id.
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution is in the transaction; compiling and binding happen before it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every column is a primitive or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
