/*
 * Stores and reads Customer rows through the RoomDatabase passed to the constructor, implementing
 * CustomerDao. The constructor builds two statement adapters, one for INSERT OR REPLACE and one
 * for UPDATE by _id, and insert and update each run theirs inside its own transaction. The two
 * view overloads run a one-argument SELECT, copy the first cursor row field by field into a new
 * Customer, and return null when there is no row. All nine columns are bound and read as strings,
 * with NULL kept as null, except _id, which is an integer.
 */
package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.epos_2021.models.Customer;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Database that every statement and query runs against; both adapters and all four methods share
  // it.
  private final RoomDatabase __db;

  // Binds a Customer into the insert statement; only insert uses it.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Binds a Customer into the update statement; only update uses it.
  private final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a _id of 0 as NULL, so a Customer whose _id was never set gets a new
        // key from SQLite, while a non-zero _id equal to an existing row's replaces that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `Customer` (`_id`,`id`,`name`,`mobile`,`house_no`,`street`,`state`,`country`,`postcode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // Placeholder numbers must follow the column list above: 1 is _id, and 2 to 9 are the
        // string fields in that order. Each nullable string is bound as NULL explicitly, since
        // bindString does not take null.
        stmt.bindLong(1, value._id);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.mobile == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mobile);
        }
        if (value.house_no == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.house_no);
        }
        if (value.street == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.street);
        }
        if (value.state == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.state);
        }
        if (value.country == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.country);
        }
        if (value.postcode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.postcode);
        }
      }
    };
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the first nine set every column and the tenth picks the row by its
        // current _id, so a Customer whose _id matches no row changes nothing.
        return "UPDATE OR ABORT `Customer` SET `_id` = ?,`id` = ?,`name` = ?,`mobile` = ?,`house_no` = ?,`street` = ?,`state` = ?,`country` = ?,`postcode` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        stmt.bindLong(1, value._id);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.mobile == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mobile);
        }
        if (value.house_no == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.house_no);
        }
        if (value.street == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.street);
        }
        if (value.state == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.state);
        }
        if (value.country == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.country);
        }
        if (value.postcode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.postcode);
        }
        // Binds _id again for the WHERE clause; the row is found by the same value it is set to,
        // so update never changes a row's _id.
        stmt.bindLong(10, value._id);
      }
    };
  }

  @Override
  public long insert(final Customer customer) {
    // Checks that the call is not made from inside a suspending transaction before anything
    // touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row's id; an exception here skips setTransactionSuccessful, so
      // endTransaction in the finally block rolls the insert back.
      final long _result = __insertionAdapterOfCustomer.insertAndReturnId(customer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Customer customer) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, so the result is 0 when no row has this
      // _id.
      _total += __updateAdapterOfCustomer.handle(customer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Customer view(final String customer_id) {
    // Compares id with =, so passing null binds NULL and, since id = NULL is never true in SQL,
    // the method returns null rather than a customer with no server id.
    final String _sql = "SELECT * FROM Customer WHERE id=?";
    // The statement comes from a shared pool and must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customer_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws here rather than
      // giving wrong values later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfHouseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "house_no");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final Customer _result;
      // Only the first row is read: if several rows share this id, the rest are ignored, and with
      // no row the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Customer();
        // _id is read as an int, although insert returns the row id as a long.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfHouseNo)) {
          _result.house_no = null;
        } else {
          _result.house_no = _cursor.getString(_cursorIndexOfHouseNo);
        }
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _result.street = null;
        } else {
          _result.street = _cursor.getString(_cursorIndexOfStreet);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.state = null;
        } else {
          _result.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.country = null;
        } else {
          _result.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _result.postcode = null;
        } else {
          _result.postcode = _cursor.getString(_cursorIndexOfPostcode);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer view(final int _customer_id) {
    // Same lookup as the overload above, but by the local key _id; an int cannot be null, so it is
    // bound as a long with no NULL branch.
    final String _sql = "SELECT * FROM Customer WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _customer_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfHouseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "house_no");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final Customer _result;
      // An _id that no row has gives null; otherwise only the first matching row is copied.
      if(_cursor.moveToFirst()) {
        _result = new Customer();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfHouseNo)) {
          _result.house_no = null;
        } else {
          _result.house_no = _cursor.getString(_cursorIndexOfHouseNo);
        }
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _result.street = null;
        } else {
          _result.street = _cursor.getString(_cursorIndexOfStreet);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.state = null;
        } else {
          _result.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.country = null;
        } else {
          _result.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _result.postcode = null;
        } else {
          _result.postcode = _cursor.getString(_cursorIndexOfPostcode);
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

  // Lists the type converters this DAO needs; it is empty because every column maps to an int or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
