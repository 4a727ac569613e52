/*
 * Reads and writes rows of the `Order` table in a RoomDatabase and maps each row onto an Order
 * object field by field. Two adapters are built once in the constructor and handle writes: an
 * insert-or-replace and an update keyed on `_id`. Each read binds its arguments into a pooled
 * RoomSQLiteQuery, walks the cursor, then closes the cursor and releases the query. The list
 * queries filter on order type, lists of status ids, the archive flag and a local calendar date
 * taken from created_at. orderWithItems loads one order inside a transaction and fills its
 * payments, splits and items through private batch loaders keyed on `_id`, and the item loader
 * loads addons and ingredients the same way.
 */
package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.epos_2021.models.DeliveryDiscount;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.OrderItemIngredient;
import com.example.epos_2021.models.OrderPayment;
import com.example.epos_2021.models.OrderSplit;
import com.example.epos_2021.models.OrderWithItems;
import com.example.epos_2021.models.OrderWithOrderItemAddonsIngredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Implements OrderDao directly on top of the RoomDatabase passed to the constructor. All its
 * public methods run on the calling thread and return only after SQLite has finished. The database
 * handle and the two write adapters are its only state, and all three are fixed once the
 * constructor has run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // The database that every query, transaction and adapter in this class goes through. The private
  // relation loaders also query through it, so when orderWithItems calls them they run inside that
  // method's open transaction.
  private final RoomDatabase __db;

  // Writes whole Order rows with INSERT OR REPLACE. It is created once and kept for the life of
  // this object, so its compiled statement can be reused across insert calls instead of being
  // prepared again each time.
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  // Rewrites every column of the Order row whose `_id` matches the object's `_id`. Like the
  // insertion adapter, it is built once and reused by each update call.
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  // Only stores the database and builds the two adapters. No SQL runs here: an adapter compiles
  // its statement the first time it is used.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indices below must stay in the same order.
    // Parameter n of the SQL receives whatever bind puts at index n, so adding or moving a column
    // means changing both together.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an `_id` of 0 into NULL, which lets SQLite assign a new key. Any
        // other `_id` is written as given, and OR REPLACE then overwrites an existing row with
        // that key instead of failing. For example, an Order whose `_id` is 0 gets a fresh key,
        // while one whose `_id` is 12 replaces row 12.
        return "INSERT OR REPLACE INTO `Order` (`_id`,`_customer_id`,`customer_id`,`id`,`unique_id`,`order_type_id`,`order_type`,`order_status_id`,`order_status`,`order_action_id`,`table_id`,`table_number`,`no_guest`,`comment`,`sub_total`,`discount`,`total`,`service_charge`,`tax`,`gratuity`,`delivery_charge`,`total_paid`,`delivery_date`,`created_at`,`device_id`,`print_id`,`split_count`,`split_type`,`updated_at`,`updater_id`,`customer_name`,`is_archived`,`is_uploaded_on_server`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // `_id` goes to parameter 1, and the nullif in the SQL maps 0 to NULL. `_customer_id` is a
        // primitive with no null check, so an unset value is stored as 0 rather than NULL.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._customer_id);
        // Every String column follows this pattern: a null field is bound with bindNull, because
        // bindString does not accept null. The database then holds SQL NULL, and the readers below
        // turn that back into a null field.
        if (value.customer_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.customer_id);
        }
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
        if (value.unique_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.unique_id);
        }
        if (value.order_type_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.order_type_id);
        }
        if (value.order_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.order_type);
        }
        if (value.order_status_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.order_status_id);
        }
        if (value.order_status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.order_status);
        }
        if (value.order_action_id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.order_action_id);
        }
        if (value.table_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.table_id);
        }
        if (value.table_number == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.table_number);
        }
        if (value.no_guest == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.no_guest);
        }
        if (value.comment == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.comment);
        }
        // The eight money columns are bound as doubles. The readers take them back with getFloat,
        // so a stored value only keeps float precision when it is read again.
        stmt.bindDouble(15, value.sub_total);
        stmt.bindDouble(16, value.discount);
        stmt.bindDouble(17, value.total);
        stmt.bindDouble(18, value.service_charge);
        stmt.bindDouble(19, value.tax);
        stmt.bindDouble(20, value.gratuity);
        stmt.bindDouble(21, value.delivery_charge);
        stmt.bindDouble(22, value.total_paid);
        if (value.delivery_date == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.delivery_date);
        }
        if (value.created_at == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.created_at);
        }
        if (value.device_id == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.device_id);
        }
        // print_id and split_count are bound directly as numbers. They can never be NULL in the
        // table this way, and the readers take them back with getInt.
        stmt.bindLong(26, value.print_id);
        stmt.bindLong(27, value.split_count);
        if (value.split_type == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.split_type);
        }
        if (value.updated_at == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.updated_at);
        }
        if (value.updater_id == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.updater_id);
        }
        if (value.customer_name == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.customer_name);
        }
        // Booleans are stored as 1 or 0, since SQLite has no boolean type. The readers treat any
        // nonzero value as true.
        final int _tmp;
        _tmp = value.is_archived ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final int _tmp_1;
        _tmp_1 = value.is_uploaded_on_server ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
      }
    };
    // The bind order matches the SET list, column for column. It adds a 34th parameter for the
    // WHERE clause, which receives the same `_id` again.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo only this statement, not the
        // surrounding transaction. A missing row is not an error: the statement then changes
        // nothing.
        return "UPDATE OR ABORT `Order` SET `_id` = ?,`_customer_id` = ?,`customer_id` = ?,`id` = ?,`unique_id` = ?,`order_type_id` = ?,`order_type` = ?,`order_status_id` = ?,`order_status` = ?,`order_action_id` = ?,`table_id` = ?,`table_number` = ?,`no_guest` = ?,`comment` = ?,`sub_total` = ?,`discount` = ?,`total` = ?,`service_charge` = ?,`tax` = ?,`gratuity` = ?,`delivery_charge` = ?,`total_paid` = ?,`delivery_date` = ?,`created_at` = ?,`device_id` = ?,`print_id` = ?,`split_count` = ?,`split_type` = ?,`updated_at` = ?,`updater_id` = ?,`customer_name` = ?,`is_archived` = ?,`is_uploaded_on_server` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // The bindings for parameters 1 to 33 are the same as in the insertion adapter, null
        // handling and 1/0 booleans included. A column added to one adapter has to be added to the
        // other.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value._customer_id);
        if (value.customer_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.customer_id);
        }
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
        if (value.unique_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.unique_id);
        }
        if (value.order_type_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.order_type_id);
        }
        if (value.order_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.order_type);
        }
        if (value.order_status_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.order_status_id);
        }
        if (value.order_status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.order_status);
        }
        if (value.order_action_id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.order_action_id);
        }
        if (value.table_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.table_id);
        }
        if (value.table_number == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.table_number);
        }
        if (value.no_guest == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.no_guest);
        }
        if (value.comment == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.comment);
        }
        stmt.bindDouble(15, value.sub_total);
        stmt.bindDouble(16, value.discount);
        stmt.bindDouble(17, value.total);
        stmt.bindDouble(18, value.service_charge);
        stmt.bindDouble(19, value.tax);
        stmt.bindDouble(20, value.gratuity);
        stmt.bindDouble(21, value.delivery_charge);
        stmt.bindDouble(22, value.total_paid);
        if (value.delivery_date == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.delivery_date);
        }
        if (value.created_at == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.created_at);
        }
        if (value.device_id == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.device_id);
        }
        stmt.bindLong(26, value.print_id);
        stmt.bindLong(27, value.split_count);
        if (value.split_type == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.split_type);
        }
        if (value.updated_at == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.updated_at);
        }
        if (value.updater_id == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.updater_id);
        }
        if (value.customer_name == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.customer_name);
        }
        final int _tmp;
        _tmp = value.is_archived ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final int _tmp_1;
        _tmp_1 = value.is_uploaded_on_server ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        // The WHERE parameter binds the same `_id` as the SET clause. The row is therefore found
        // by its current key, and an update can never move a row to a different `_id`.
        stmt.bindLong(34, value._id);
      }
    };
  }

  // Returns the SQLite row id of the written row. When `_id` was 0 this is the newly assigned key,
  // so a caller can store it back on the Order for later update or view calls.
  @Override
  public long insert(final Order order) {
    // Fails fast if the thread is inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR REPLACE, a clash on the key or another unique column deletes the old row first.
      // The returned id is the one of the row that was just written.
      final long _result = __insertionAdapterOfOrder.insertAndReturnId(order);
      // Marks the transaction as successful before returning. endTransaction then commits. If
      // insertAndReturnId throws, this line is skipped and the write is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction opened above is always closed: committed after
      // success, rolled back after an exception.
      __db.endTransaction();
    }
  }

  // Returns how many rows changed: 1 when a row with the object's `_id` exists, 0 when none does.
  // A caller can check for 0 to detect an order that was never inserted.
  @Override
  public int update(final Order order) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the Order through the update adapter and runs the statement. It returns
      // SQLite's count of changed rows, and that count is added to the running total.
      _total += __updateAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one order by its local key. Returns null when no row has that `_id`.
  @Override
  public Order view(final int _id) {
    // The query has exactly one ? parameter, and acquire is told to expect 1 argument. The two
    // numbers must agree.
    final String _sql = "SELECT * FROM `Order` WHERE _id=?";
    // The query object comes from a shared pool. The finally block at the end gives it back, so it
    // must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil.query not to copy the cursor, because the rows are read in a
    // single pass. No cancellation signal is passed, so the query cannot be cancelled once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the table has lost a column, so a schema mismatch fails here rather than
      // producing half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      // The table has both `_customer_id` and `customer_id`, and both `_id` and `id`. The
      // variables ending in _1 hold the position of the second column of each pair.
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final Order _result;
      // `_id` is the key, so at most one row can come back. moveToFirst returns false when there
      // is none, and that leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        // `_id` and `_customer_id` are read as int. A stored value beyond the int range would be
        // cut off when read here.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        // isNull is checked before getString so that SQL NULL becomes a Java null. The same
        // pattern repeats for each String column below.
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _result.customer_id = null;
        } else {
          _result.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _result.unique_id = null;
        } else {
          _result.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _result.order_type_id = null;
        } else {
          _result.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _result.order_type = null;
        } else {
          _result.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _result.order_status_id = null;
        } else {
          _result.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _result.order_status = null;
        } else {
          _result.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _result.order_action_id = null;
        } else {
          _result.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _result.table_id = null;
        } else {
          _result.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _result.table_number = null;
        } else {
          _result.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _result.no_guest = null;
        } else {
          _result.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _result.comment = null;
        } else {
          _result.comment = _cursor.getString(_cursorIndexOfComment);
        }
        // The money columns are read with getFloat. A NULL in one of these columns would come back
        // as 0, since there is no isNull check.
        _result.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _result.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _result.total = _cursor.getFloat(_cursorIndexOfTotal);
        _result.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _result.tax = _cursor.getFloat(_cursorIndexOfTax);
        _result.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _result.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _result.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _result.delivery_date = null;
        } else {
          _result.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.created_at = null;
        } else {
          _result.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _result.device_id = null;
        } else {
          _result.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _result.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _result.split_type = null;
        } else {
          _result.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updated_at = null;
        } else {
          _result.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _result.updater_id = null;
        } else {
          _result.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _result.customer_name = null;
        } else {
          _result.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        // Any nonzero stored value becomes true. For example, 2 reads back as true, and only 0
        // reads as false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
        _result.is_archived = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _result.is_uploaded_on_server = _tmp_1 != 0;
      } else {
        // No row for this `_id`, so callers must be ready for a null Order.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the pooled query in use until
      // reading is done. Both happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up an order by unique_id. Nothing in this query enforces that the value is unique: if
  // several rows share it, only the first row the cursor returns is mapped, and SQLite does not
  // promise which one that is without an ORDER BY.
  @Override
  public Order viewByUniqueId(final String unique_id) {
    final String _sql = "SELECT * FROM `Order` WHERE unique_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null unique_id is bound as NULL. `unique_id=NULL` is never true in SQL, so a null argument
    // always gives a null result, even for rows whose unique_id is NULL.
    if (unique_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unique_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final Order _result;
      // Only the first row is read. With duplicate unique_id values, any later rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _result.customer_id = null;
        } else {
          _result.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _result.unique_id = null;
        } else {
          _result.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _result.order_type_id = null;
        } else {
          _result.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _result.order_type = null;
        } else {
          _result.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _result.order_status_id = null;
        } else {
          _result.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _result.order_status = null;
        } else {
          _result.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _result.order_action_id = null;
        } else {
          _result.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _result.table_id = null;
        } else {
          _result.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _result.table_number = null;
        } else {
          _result.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _result.no_guest = null;
        } else {
          _result.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _result.comment = null;
        } else {
          _result.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _result.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _result.total = _cursor.getFloat(_cursorIndexOfTotal);
        _result.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _result.tax = _cursor.getFloat(_cursorIndexOfTax);
        _result.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _result.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _result.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _result.delivery_date = null;
        } else {
          _result.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.created_at = null;
        } else {
          _result.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _result.device_id = null;
        } else {
          _result.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _result.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _result.split_type = null;
        } else {
          _result.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updated_at = null;
        } else {
          _result.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _result.updater_id = null;
        } else {
          _result.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _result.customer_name = null;
        } else {
          _result.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
        _result.is_archived = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _result.is_uploaded_on_server = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists orders of one type and archive state that are either in an open status, or in a complete
  // status and created on the given local day. Results are newest first by `_id`. Neither list may
  // be null, because size() is called on both.
  @Override
  public List<Order> allPendingOrders(final String orderTypeId, final String today, final List<String> openStatusIds, final List<String> completeStatusIds, final boolean isArchived) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is assembled at run time because the two IN lists need one ? for each element. Fixed
    // text and placeholders are appended in exactly the order in which arguments are bound below.
    _stringBuilder.append("SELECT * FROM `Order` WHERE order_type_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_archived=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (order_status_id IN (");
    // The sizes of the two lists fix how many placeholders are written and where every later
    // argument is bound. They are read once here, so changing a list during the call would break
    // the binding.
    final int _inputSize = openStatusIds.size();
    // Writes a comma-separated list of ? marks, one for each id. An empty list writes nothing,
    // which gives `IN ()`. SQLite accepts that and treats it as matching no row, so that branch of
    // the OR then selects nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR (order_status_id IN (");
    final int _inputSize_1 = completeStatusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // created_at values ending in Z are treated as UTC and moved to the device's local day. Other
    // values are taken as already local. date() yields YYYY-MM-DD text, so `today` must use that
    // same form to match. LIKE here is not case-sensitive, so a lowercase z also counts.
    _stringBuilder.append(") AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END)=");
    _stringBuilder.append("?");
    // Newest first, assuming larger `_id` values were inserted later, since new rows get their key
    // assigned by SQLite on insert.
    _stringBuilder.append(")) ORDER BY _id DESC");
    final String _sql = _stringBuilder.toString();
    // Needs 3 fixed arguments (order type, archive flag, today) plus one per status id. For
    // example, 2 open ids and 1 complete id give 6 arguments, bound in the order orderTypeId=1,
    // isArchived=2, open=3..4, complete=5, today=6.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3 + _inputSize + _inputSize_1);
    int _argIndex = 1;
    if (orderTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTypeId);
    }
    // Each position is set explicitly rather than counted on from the previous one, so every
    // argument lands where its ? appears in the assembled SQL.
    _argIndex = 2;
    final int _tmp;
    // The flag is converted to 1 or 0 to match how the adapters store is_archived.
    _tmp = isArchived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // The open ids take positions 3 up to 2 plus the number of open ids. _argIndex moves forward
    // once per element, including null elements.
    for (String _item : openStatusIds) {
      // A null id is bound as NULL. `order_status_id IN (NULL)` never matches, so a null element
      // adds nothing to the result but still uses up its position.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The complete ids start right after the open ids. For example, with 2 open ids they begin at
    // position 5.
    _argIndex = 3 + _inputSize;
    for (String _item : completeStatusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // today takes the last position. With 2 open ids and 1 complete id that is 6, which equals the
    // count given to acquire.
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      // getCount is used to size the list up front. An empty result gives an empty list, never
      // null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      // A new cursor starts before its first row, so moveToNext visits every row exactly once, in
      // the ORDER BY order.
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _item.order_type_id = null;
        } else {
          _item.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _item.order_type = null;
        } else {
          _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _item.order_status_id = null;
        } else {
          _item.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.order_status = null;
        } else {
          _item.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _item.order_action_id = null;
        } else {
          _item.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _item.table_id = null;
        } else {
          _item.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _item.table_number = null;
        } else {
          _item.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _item.no_guest = null;
        } else {
          _item.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.total = _cursor.getFloat(_cursorIndexOfTotal);
        _item.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.tax = _cursor.getFloat(_cursorIndexOfTax);
        _item.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _item.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _item.delivery_date = null;
        } else {
          _item.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _item.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _item.split_type = null;
        } else {
          _item.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
        _item.is_archived = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _item.is_uploaded_on_server = _tmp_2 != 0;
        // Each row becomes a separate Order object. The list keeps the newest-first order of the
        // query.
        _result.add(_item);
      }
      // Returned even when empty, so callers can iterate without a null check.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists orders of one type and archive state whose status is in openStatusIds, newest first.
  // There is no date filter. An empty list gives `IN ()`, which returns nothing.
  @Override
  public List<Order> allPendingOrders(final String orderTypeId, final List<String> openStatusIds, final boolean isArchived) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `Order` WHERE order_type_id=");
    _stringBuilder.append("?");
    // The placeholder order here is order type, then the status ids, then the archive flag. The
    // bindings below follow that order, unlike the five-argument overload, which binds the archive
    // flag second.
    _stringBuilder.append(" AND order_status_id IN (");
    final int _inputSize = openStatusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_archived=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY _id DESC");
    final String _sql = _stringBuilder.toString();
    // 2 fixed arguments plus one per id. For example, 3 ids give 5 arguments, with isArchived at
    // position 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    if (orderTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTypeId);
    }
    _argIndex = 2;
    for (String _item : openStatusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The archive flag comes after the last status id, at position 2 plus the list size.
    _argIndex = 2 + _inputSize;
    final int _tmp;
    _tmp = isArchived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _item.order_type_id = null;
        } else {
          _item.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _item.order_type = null;
        } else {
          _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _item.order_status_id = null;
        } else {
          _item.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.order_status = null;
        } else {
          _item.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _item.order_action_id = null;
        } else {
          _item.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _item.table_id = null;
        } else {
          _item.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _item.table_number = null;
        } else {
          _item.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _item.no_guest = null;
        } else {
          _item.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.total = _cursor.getFloat(_cursorIndexOfTotal);
        _item.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.tax = _cursor.getFloat(_cursorIndexOfTax);
        _item.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _item.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _item.delivery_date = null;
        } else {
          _item.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _item.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _item.split_type = null;
        } else {
          _item.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
        _item.is_archived = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _item.is_uploaded_on_server = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the same SQL and binds the same arguments, in the same order, as the three-argument
  // allPendingOrders. The two methods differ only in name and parameter names.
  @Override
  public List<Order> inprogress(final String orderTypeId, final List<String> statusIds, final boolean isArchived) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `Order` WHERE order_type_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND order_status_id IN (");
    final int _inputSize = statusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_archived=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY _id DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count is 2 plus the number of status ids. For example, one id gives 3
    // arguments: order type, the id, and the archive flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    if (orderTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTypeId);
    }
    _argIndex = 2;
    for (String _item : statusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    final int _tmp;
    _tmp = isArchived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _item.order_type_id = null;
        } else {
          _item.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _item.order_type = null;
        } else {
          _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _item.order_status_id = null;
        } else {
          _item.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.order_status = null;
        } else {
          _item.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _item.order_action_id = null;
        } else {
          _item.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _item.table_id = null;
        } else {
          _item.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _item.table_number = null;
        } else {
          _item.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _item.no_guest = null;
        } else {
          _item.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.total = _cursor.getFloat(_cursorIndexOfTotal);
        _item.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.tax = _cursor.getFloat(_cursorIndexOfTax);
        _item.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _item.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _item.delivery_date = null;
        } else {
          _item.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _item.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _item.split_type = null;
        } else {
          _item.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
        _item.is_archived = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _item.is_uploaded_on_server = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists orders of one type and archive state whose status is in statusIds and whose local
  // creation day equals `today`, newest first.
  @Override
  public List<Order> completed(final String orderTypeId, final String today, final List<String> statusIds, final boolean isArchived) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `Order` WHERE order_type_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND order_status_id IN (");
    final int _inputSize = statusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Compares the derived local day with the bound `today` for exact text equality. Passing a
    // value with a time part, or in any form other than YYYY-MM-DD, matches nothing.
    _stringBuilder.append(") AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END)=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_archived=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY _id DESC");
    final String _sql = _stringBuilder.toString();
    // 3 fixed arguments (type, today, archive flag) plus one per status id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3 + _inputSize);
    int _argIndex = 1;
    if (orderTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTypeId);
    }
    _argIndex = 2;
    for (String _item : statusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // today sits right after the ids. For example, with 2 ids it takes position 4.
    _argIndex = 2 + _inputSize;
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    // The archive flag takes the last position, 3 plus the list size. For example, with 2 ids that
    // is position 5.
    _argIndex = 3 + _inputSize;
    final int _tmp;
    _tmp = isArchived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _item.order_type_id = null;
        } else {
          _item.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _item.order_type = null;
        } else {
          _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _item.order_status_id = null;
        } else {
          _item.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.order_status = null;
        } else {
          _item.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _item.order_action_id = null;
        } else {
          _item.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _item.table_id = null;
        } else {
          _item.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _item.table_number = null;
        } else {
          _item.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _item.no_guest = null;
        } else {
          _item.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.total = _cursor.getFloat(_cursorIndexOfTotal);
        _item.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.tax = _cursor.getFloat(_cursorIndexOfTax);
        _item.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _item.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _item.delivery_date = null;
        } else {
          _item.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _item.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _item.split_type = null;
        } else {
          _item.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
        _item.is_archived = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _item.is_uploaded_on_server = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows whose upload flag is 0. The count covers archived and non-archived orders
  // alike, because no other filter is applied.
  @Override
  public int failedOrder() {
    // The query takes no arguments, so acquire is given 0.
    final String _sql = "SELECT COUNT(*) FROM `Order` WHERE is_uploaded_on_server=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, 0 when nothing matches. The else branch only covers a
      // cursor that unexpectedly has no rows.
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

  // Returns every order whose upload flag is 0, oldest `_id` first, with no archive or date
  // filter.
  @Override
  public List<Order> failedOrderList() {
    // Ascending `_id`, unlike the history and pending lists, so rows come back in the order they
    // were keyed.
    final String _sql = "SELECT * FROM `Order` WHERE is_uploaded_on_server=0 ORDER BY _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _item.order_type_id = null;
        } else {
          _item.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _item.order_type = null;
        } else {
          _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _item.order_status_id = null;
        } else {
          _item.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.order_status = null;
        } else {
          _item.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _item.order_action_id = null;
        } else {
          _item.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _item.table_id = null;
        } else {
          _item.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _item.table_number = null;
        } else {
          _item.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _item.no_guest = null;
        } else {
          _item.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.total = _cursor.getFloat(_cursorIndexOfTotal);
        _item.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.tax = _cursor.getFloat(_cursorIndexOfTax);
        _item.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _item.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _item.delivery_date = null;
        } else {
          _item.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _item.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _item.split_type = null;
        } else {
          _item.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
        _item.is_archived = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _item.is_uploaded_on_server = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists orders in a status from statusIds whose local creation day lies in the date range,
  // leaving out rows whose order_type_id is the text '3'. Newest first.
  @Override
  public List<Order> historyListWithoutDelivery(final String fromDate, final String toDate, final List<String> statusIds, final boolean isArchived) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // `IS NOT` treats NULL as an ordinary value, so rows with a NULL order_type_id are included
    // here, whereas `!=` would drop them. The literal is compared as text, so the number 3 stored
    // as an integer would not equal '3'.
    _stringBuilder.append("SELECT * FROM `Order` WHERE order_type_id IS NOT '3' AND order_status_id IN (");
    final int _inputSize = statusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // BETWEEN includes both ends. The local day is compared with fromDate and toDate as text,
    // which sorts correctly only because all values use the YYYY-MM-DD form. A fromDate later than
    // toDate matches nothing.
    _stringBuilder.append(") AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END) BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_archived=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY _id DESC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3 + _inputSize);
    // Here the status ids come first in the SQL, so they take positions 1 up to the list size and
    // the fixed arguments follow them.
    int _argIndex = 1;
    for (String _item : statusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // fromDate takes the position after the last id. For example, with 2 ids it is position 3.
    _argIndex = 1 + _inputSize;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    // toDate follows fromDate. For example, with 2 ids it is position 4.
    _argIndex = 2 + _inputSize;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    // The archive flag is last. For example, with 2 ids it is position 5, and that position equals
    // the count 3 plus 2 given to acquire.
    _argIndex = 3 + _inputSize;
    final int _tmp;
    _tmp = isArchived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _item.order_type_id = null;
        } else {
          _item.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _item.order_type = null;
        } else {
          _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _item.order_status_id = null;
        } else {
          _item.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.order_status = null;
        } else {
          _item.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _item.order_action_id = null;
        } else {
          _item.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _item.table_id = null;
        } else {
          _item.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _item.table_number = null;
        } else {
          _item.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _item.no_guest = null;
        } else {
          _item.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.total = _cursor.getFloat(_cursorIndexOfTotal);
        _item.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.tax = _cursor.getFloat(_cursorIndexOfTax);
        _item.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _item.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _item.delivery_date = null;
        } else {
          _item.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _item.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _item.split_type = null;
        } else {
          _item.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
        _item.is_archived = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _item.is_uploaded_on_server = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same date range, status and archive filters as historyListWithoutDelivery, but only rows whose
  // order_type_id equals '3'. The two methods split the table between them, except for rows
  // matching neither filter.
  @Override
  public List<Order> historyListWithDelivery(final String fromDate, final String toDate, final List<String> statusIds, final boolean isArchived) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Plain equality here leaves out rows whose order_type_id is NULL. Those rows are the ones the
    // IS NOT filter in the other method picks up.
    _stringBuilder.append("SELECT * FROM `Order` WHERE order_type_id='3' AND order_status_id IN (");
    final int _inputSize = statusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END) BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_archived=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY _id DESC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3 + _inputSize);
    int _argIndex = 1;
    for (String _item : statusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 2 + _inputSize;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    _argIndex = 3 + _inputSize;
    final int _tmp;
    _tmp = isArchived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _item.order_type_id = null;
        } else {
          _item.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _item.order_type = null;
        } else {
          _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _item.order_status_id = null;
        } else {
          _item.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.order_status = null;
        } else {
          _item.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _item.order_action_id = null;
        } else {
          _item.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _item.table_id = null;
        } else {
          _item.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _item.table_number = null;
        } else {
          _item.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _item.no_guest = null;
        } else {
          _item.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.total = _cursor.getFloat(_cursorIndexOfTotal);
        _item.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.tax = _cursor.getFloat(_cursorIndexOfTax);
        _item.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _item.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _item.delivery_date = null;
        } else {
          _item.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _item.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _item.split_type = null;
        } else {
          _item.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
        _item.is_archived = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _item.is_uploaded_on_server = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists orders on one table_number in the date range, status list and archive state, newest
  // first. The `query` argument is the table number being matched.
  @Override
  public List<Order> historyListFilterTableWise(final String fromDate, final String toDate, final List<String> statusIds, final String query, final boolean isArchived) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // An exact equality test: no wildcards are applied, and the text must match exactly.
    _stringBuilder.append("SELECT * FROM `Order` WHERE table_number=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND order_status_id IN (");
    final int _inputSize = statusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END) BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_archived=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY _id DESC");
    final String _sql = _stringBuilder.toString();
    // 4 fixed arguments plus one per status id. The table number takes position 1, the ids start
    // at 2, and the dates and archive flag follow them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4 + _inputSize);
    int _argIndex = 1;
    // The table number is bound first because its ? is the first in the SQL. A null value matches
    // no row.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    for (String _item : statusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 3 + _inputSize;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    _argIndex = 4 + _inputSize;
    final int _tmp;
    _tmp = isArchived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _item.order_type_id = null;
        } else {
          _item.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _item.order_type = null;
        } else {
          _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _item.order_status_id = null;
        } else {
          _item.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.order_status = null;
        } else {
          _item.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _item.order_action_id = null;
        } else {
          _item.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _item.table_id = null;
        } else {
          _item.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _item.table_number = null;
        } else {
          _item.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _item.no_guest = null;
        } else {
          _item.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.total = _cursor.getFloat(_cursorIndexOfTotal);
        _item.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.tax = _cursor.getFloat(_cursorIndexOfTax);
        _item.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _item.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _item.delivery_date = null;
        } else {
          _item.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _item.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _item.split_type = null;
        } else {
          _item.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
        _item.is_archived = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _item.is_uploaded_on_server = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists orders whose linked Customer's mobile number matches `query` under LIKE, restricted by
  // the date range, status list and archive state. Newest first.
  @Override
  public List<Order> historyListCustomer(final String fromDate, final String toDate, final List<String> statusIds, final String query, final boolean isArchived) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN drops orders whose `_customer_id` points at no Customer row, including orders
    // stored with 0. `query` is used as a LIKE pattern, so the caller must add % itself: without %
    // it matches only the whole value, ignoring ASCII case.
    _stringBuilder.append("SELECT `Order`.* FROM `Order` INNER JOIN Customer ON Customer._id=`Order`._customer_id WHERE Customer.mobile LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND `Order`.order_status_id IN (");
    final int _inputSize = statusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Every Order column is qualified with the table name because Customer also takes part in the
    // query. This keeps created_at and the other names from being ambiguous.
    _stringBuilder.append(") AND (CASE WHEN `Order`.created_at LIKE '%Z' THEN date(`Order`.created_at, 'localtime') ELSE date(`Order`.created_at) END) BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND `Order`.is_archived=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY `Order`._id DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count is 4 plus the number of ids, the same layout as
    // historyListFilterTableWise: the pattern first, then the ids, the two dates and the archive
    // flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4 + _inputSize);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    for (String _item : statusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 3 + _inputSize;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    _argIndex = 4 + _inputSize;
    final int _tmp;
    _tmp = isArchived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because only `Order`.* is selected, looking a column up by name finds the Order column
      // even where Customer has a column with the same name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _item.order_type_id = null;
        } else {
          _item.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _item.order_type = null;
        } else {
          _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _item.order_status_id = null;
        } else {
          _item.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.order_status = null;
        } else {
          _item.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _item.order_action_id = null;
        } else {
          _item.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _item.table_id = null;
        } else {
          _item.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _item.table_number = null;
        } else {
          _item.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _item.no_guest = null;
        } else {
          _item.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.total = _cursor.getFloat(_cursorIndexOfTotal);
        _item.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.tax = _cursor.getFloat(_cursorIndexOfTax);
        _item.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _item.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _item.delivery_date = null;
        } else {
          _item.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _item.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _item.split_type = null;
        } else {
          _item.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
        _item.is_archived = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _item.is_uploaded_on_server = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists orders whose stored customer_name matches `query` under LIKE, restricted by the date
  // range, status list and archive state, newest first. No join is used here, so orders without a
  // Customer row can match.
  @Override
  public List<Order> historyList(final String fromDate, final String toDate, final List<String> statusIds, final String query, final boolean isArchived) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A NULL customer_name never matches LIKE, so orders without a name are left out whatever the
    // pattern is.
    _stringBuilder.append("SELECT * FROM `Order` WHERE customer_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND order_status_id IN (");
    final int _inputSize = statusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END) BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_archived=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY _id DESC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4 + _inputSize);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    for (String _item : statusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 3 + _inputSize;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    _argIndex = 4 + _inputSize;
    final int _tmp;
    _tmp = isArchived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
      final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
      final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId_1);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _item.unique_id = null;
        } else {
          _item.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _item.order_type_id = null;
        } else {
          _item.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _item.order_type = null;
        } else {
          _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
          _item.order_status_id = null;
        } else {
          _item.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.order_status = null;
        } else {
          _item.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
          _item.order_action_id = null;
        } else {
          _item.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
        }
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _item.table_id = null;
        } else {
          _item.table_id = _cursor.getString(_cursorIndexOfTableId);
        }
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _item.table_number = null;
        } else {
          _item.table_number = _cursor.getString(_cursorIndexOfTableNumber);
        }
        if (_cursor.isNull(_cursorIndexOfNoGuest)) {
          _item.no_guest = null;
        } else {
          _item.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.total = _cursor.getFloat(_cursorIndexOfTotal);
        _item.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.tax = _cursor.getFloat(_cursorIndexOfTax);
        _item.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _item.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _item.delivery_date = null;
        } else {
          _item.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.print_id = _cursor.getInt(_cursorIndexOfPrintId);
        _item.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
        if (_cursor.isNull(_cursorIndexOfSplitType)) {
          _item.split_type = null;
        } else {
          _item.split_type = _cursor.getString(_cursorIndexOfSplitType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _item.updater_id = null;
        } else {
          _item.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
        _item.is_archived = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
        _item.is_uploaded_on_server = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest updated_at among uploaded orders. The result is null when no order has
  // been uploaded or when every such updated_at is NULL.
  @Override
  public String lastUpdatedOrderTimeStamp() {
    // MAX compares the text values. The result is the latest moment only if every updated_at uses
    // the same sortable timestamp format.
    final String _sql = "SELECT MAX(updated_at) FROM `Order` WHERE is_uploaded_on_server=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // An aggregate over zero rows still returns one row, holding NULL. This check turns that
        // case into a null result.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  // Loads one order together with its payments, splits and items, with each item's addons and
  // ingredients. Returns null when no row has that `_id`. All of this is read inside one
  // transaction, so the parent row and its children reflect the same database state.
  @Override
  public OrderWithItems orderWithItems(final int _id) {
    final String _sql = "SELECT * FROM `Order` WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
    __db.assertNotSuspendingTransaction();
    // The transaction covers the order query and all the relation loaders below, so a write in
    // between cannot change the children after the parent has been read.
    __db.beginTransaction();
    try {
      // true lets DBUtil.query copy the rows, because this cursor is read twice: once to collect
      // keys, then again after rewinding.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
        final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
        final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
        final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
        final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
        final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action_id");
        final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
        final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
        final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "no_guest");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
        final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
        final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
        final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
        final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
        final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
        final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
        final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
        final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
        final int _cursorIndexOfPrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_id");
        final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "split_count");
        final int _cursorIndexOfSplitType = CursorUtil.getColumnIndexOrThrow(_cursor, "split_type");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
        final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
        final int _cursorIndexOfIsUploadedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded_on_server");
        // One map per relation, from an order `_id` to the list its children will be added to. The
        // loaders fill these lists in place.
        final LongSparseArray<ArrayList<OrderPayment>> _collectionOrderPayments = new LongSparseArray<ArrayList<OrderPayment>>();
        final LongSparseArray<ArrayList<OrderSplit>> _collectionOrderSplits = new LongSparseArray<ArrayList<OrderSplit>>();
        final LongSparseArray<ArrayList<OrderWithOrderItemAddonsIngredients>> _collectionOrderItems = new LongSparseArray<ArrayList<OrderWithOrderItemAddonsIngredients>>();
        // First pass: record each order `_id` with an empty list. At most one row comes back for
        // this query, but the loop handles any number.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // The check stops a repeated key from replacing a list that is already there. Every key
          // that is looked up later is therefore sure to have a list.
          if (!_collectionOrderPayments.containsKey(_tmpKey)) {
            _collectionOrderPayments.put(_tmpKey, new ArrayList<OrderPayment>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionOrderSplits.containsKey(_tmpKey_1)) {
            _collectionOrderSplits.put(_tmpKey_1, new ArrayList<OrderSplit>());
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionOrderItems.containsKey(_tmpKey_2)) {
            _collectionOrderItems.put(_tmpKey_2, new ArrayList<OrderWithOrderItemAddonsIngredients>());
          }
        }
        // Rewinds the cursor to before the first row so that moveToFirst below can read the same
        // row again after the loaders have run.
        _cursor.moveToPosition(-1);
        // Each loader runs one IN query over the collected keys and adds the matching child rows
        // to these lists. The item loader itself also loads addons and ingredients for each item.
        __fetchRelationshipOrderPaymentAscomExampleEpos2021ModelsOrderPayment(_collectionOrderPayments);
        __fetchRelationshipOrderSplitAscomExampleEpos2021ModelsOrderSplit(_collectionOrderSplits);
        __fetchRelationshipOrderItemAscomExampleEpos2021ModelsOrderWithOrderItemAddonsIngredients(_collectionOrderItems);
        final OrderWithItems _result;
        // The row is read again to build the Order. Because the first pass gave every key a list,
        // the three collections below are never null, only empty when an order has no children.
        if (_cursor.moveToFirst()) {
          final Order _tmpOrder;
          _tmpOrder = new Order();
          _tmpOrder._id = _cursor.getInt(_cursorIndexOfId);
          _tmpOrder._customer_id = _cursor.getInt(_cursorIndexOfCustomerId);
          if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
            _tmpOrder.customer_id = null;
          } else {
            _tmpOrder.customer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
          }
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpOrder.id = null;
          } else {
            _tmpOrder.id = _cursor.getString(_cursorIndexOfId_1);
          }
          if (_cursor.isNull(_cursorIndexOfUniqueId)) {
            _tmpOrder.unique_id = null;
          } else {
            _tmpOrder.unique_id = _cursor.getString(_cursorIndexOfUniqueId);
          }
          if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
            _tmpOrder.order_type_id = null;
          } else {
            _tmpOrder.order_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
          }
          if (_cursor.isNull(_cursorIndexOfOrderType)) {
            _tmpOrder.order_type = null;
          } else {
            _tmpOrder.order_type = _cursor.getString(_cursorIndexOfOrderType);
          }
          if (_cursor.isNull(_cursorIndexOfOrderStatusId)) {
            _tmpOrder.order_status_id = null;
          } else {
            _tmpOrder.order_status_id = _cursor.getString(_cursorIndexOfOrderStatusId);
          }
          if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
            _tmpOrder.order_status = null;
          } else {
            _tmpOrder.order_status = _cursor.getString(_cursorIndexOfOrderStatus);
          }
          if (_cursor.isNull(_cursorIndexOfOrderActionId)) {
            _tmpOrder.order_action_id = null;
          } else {
            _tmpOrder.order_action_id = _cursor.getString(_cursorIndexOfOrderActionId);
          }
          if (_cursor.isNull(_cursorIndexOfTableId)) {
            _tmpOrder.table_id = null;
          } else {
            _tmpOrder.table_id = _cursor.getString(_cursorIndexOfTableId);
          }
          if (_cursor.isNull(_cursorIndexOfTableNumber)) {
            _tmpOrder.table_number = null;
          } else {
            _tmpOrder.table_number = _cursor.getString(_cursorIndexOfTableNumber);
          }
          if (_cursor.isNull(_cursorIndexOfNoGuest)) {
            _tmpOrder.no_guest = null;
          } else {
            _tmpOrder.no_guest = _cursor.getString(_cursorIndexOfNoGuest);
          }
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpOrder.comment = null;
          } else {
            _tmpOrder.comment = _cursor.getString(_cursorIndexOfComment);
          }
          _tmpOrder.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
          _tmpOrder.discount = _cursor.getFloat(_cursorIndexOfDiscount);
          _tmpOrder.total = _cursor.getFloat(_cursorIndexOfTotal);
          _tmpOrder.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
          _tmpOrder.tax = _cursor.getFloat(_cursorIndexOfTax);
          _tmpOrder.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
          _tmpOrder.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
          _tmpOrder.total_paid = _cursor.getFloat(_cursorIndexOfTotalPaid);
          if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
            _tmpOrder.delivery_date = null;
          } else {
            _tmpOrder.delivery_date = _cursor.getString(_cursorIndexOfDeliveryDate);
          }
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpOrder.created_at = null;
          } else {
            _tmpOrder.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpOrder.device_id = null;
          } else {
            _tmpOrder.device_id = _cursor.getString(_cursorIndexOfDeviceId);
          }
          _tmpOrder.print_id = _cursor.getInt(_cursorIndexOfPrintId);
          _tmpOrder.split_count = _cursor.getInt(_cursorIndexOfSplitCount);
          if (_cursor.isNull(_cursorIndexOfSplitType)) {
            _tmpOrder.split_type = null;
          } else {
            _tmpOrder.split_type = _cursor.getString(_cursorIndexOfSplitType);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpOrder.updated_at = null;
          } else {
            _tmpOrder.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
            _tmpOrder.updater_id = null;
          } else {
            _tmpOrder.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
          }
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpOrder.customer_name = null;
          } else {
            _tmpOrder.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
          _tmpOrder.is_archived = _tmp != 0;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadedOnServer);
          _tmpOrder.is_uploaded_on_server = _tmp_1 != 0;
          final ArrayList<OrderPayment> _tmpOrderPaymentsCollection;
          final long _tmpKey_3;
          // The key is read from `_id` again, so it matches the key used in the first pass
          // exactly.
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpOrderPaymentsCollection = _collectionOrderPayments.get(_tmpKey_3);
          final ArrayList<OrderSplit> _tmpOrderSplitsCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpOrderSplitsCollection = _collectionOrderSplits.get(_tmpKey_4);
          final ArrayList<OrderWithOrderItemAddonsIngredients> _tmpOrderItemsCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpOrderItemsCollection = _collectionOrderItems.get(_tmpKey_5);
          // The wrapper takes the same list objects the loaders filled, not copies of them.
          _result = new OrderWithItems();
          _result.order = _tmpOrder;
          _result.orderPayments = _tmpOrderPaymentsCollection;
          _result.orderSplits = _tmpOrderSplitsCollection;
          _result.orderItems = _tmpOrderItemsCollection;
        } else {
          _result = null;
        }
        // Marked successful only after every relation has loaded, so a failure in any loader ends
        // in a rollback instead of a commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and statement are released before the transaction ends. The outer finally
        // then closes the transaction whether or not this block threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // The transaction ends on every path. Nothing is written here, so commit and rollback leave
      // the data the same; the transaction only keeps the reads consistent.
      __db.endTransaction();
    }
  }

  // Returns five charge and discount columns for the order with this unique_id. Returns null when
  // no row matches, and only the first row when several match.
  @Override
  public DeliveryDiscount viewDeliveryDiscount(final String unique_id) {
    // The query selects just these five columns, so the cursor holds nothing else. Each position
    // lookup below must name one of them, or it throws.
    final String _sql = "SELECT service_charge, delivery_charge, gratuity, discount, comment FROM `Order` WHERE unique_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unique_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unique_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_charge");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final DeliveryDiscount _result;
      if(_cursor.moveToFirst()) {
        _result = new DeliveryDiscount();
        // The charge columns are read with getFloat. A NULL would come back as 0 here.
        _result.service_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _result.delivery_charge = _cursor.getFloat(_cursorIndexOfDeliveryCharge);
        _result.gratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _result.discount = _cursor.getFloat(_cursorIndexOfDiscount);
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _result.comment = null;
        } else {
          _result.comment = _cursor.getString(_cursorIndexOfComment);
        }
      } else {
        // No order with this unique_id, so the caller gets null rather than an object with zero
        // values.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, because every column maps to a String, a number or a
  // boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds the OrderItemAddon rows to the list stored for each order item `_id` in _map. Keys with
  // no addons keep their empty list. The map is changed in place and nothing is returned.
  private void __fetchRelationshipOrderItemAddonAscomExampleEpos2021ModelsOrderItemAddon(@NonNull final LongSparseArray<ArrayList<OrderItemAddon>> _map) {
    // No keys means nothing to look up. Returning early also avoids building an `IN ()` query.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many ? parameters a single statement can take. Above that limit,
    // RelationUtil splits the keys into smaller maps and calls this method again on each one; true
    // tells it the values are lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipOrderItemAddonAscomExampleEpos2021ModelsOrderItemAddon(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly rather than with *, so each column's position in the
    // cursor is fixed and known in advance.
    _stringBuilder.append("SELECT `_id`,`_order_item_id`,`id`,`order_item_id`,`order_id`,`updater_id`,`addon_id`,`addon_name`,`special_instruction`,`price`,`total`,`quantity` FROM `OrderItemAddon` WHERE `_order_item_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The keys are bound in the map's own order, which for LongSparseArray is ascending. That
    // order does not affect which rows come back.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The position of the foreign-key column is looked up by name. If it is absent (-1), the
      // method leaves every list untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_order_item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list exactly. Reordering that list without renumbering
      // these would put values into the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderItemId = 1;
      final int _cursorIndexOfId_1 = 2;
      final int _cursorIndexOfOrderItemId_1 = 3;
      final int _cursorIndexOfOrderId = 4;
      final int _cursorIndexOfUpdaterId = 5;
      final int _cursorIndexOfAddonId = 6;
      final int _cursorIndexOfAddonName = 7;
      final int _cursorIndexOfSpecialInstruction = 8;
      final int _cursorIndexOfPrice = 9;
      final int _cursorIndexOfTotal = 10;
      final int _cursorIndexOfQuantity = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // `_order_item_id` of the addon row decides which item's list it joins.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<OrderItemAddon> _tmpRelation = _map.get(_tmpKey);
        // A row whose key has no list in the map is skipped. This matters when a batch from
        // RelationUtil holds only some of the keys.
        if (_tmpRelation != null) {
          final OrderItemAddon _item_1;
          _item_1 = new OrderItemAddon();
          _item_1._id = _cursor.getInt(_cursorIndexOfId);
          _item_1._order_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _item_1.id = null;
          } else {
            _item_1.id = _cursor.getString(_cursorIndexOfId_1);
          }
          if (_cursor.isNull(_cursorIndexOfOrderItemId_1)) {
            _item_1.order_item_id = null;
          } else {
            _item_1.order_item_id = _cursor.getString(_cursorIndexOfOrderItemId_1);
          }
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _item_1.order_id = null;
          } else {
            _item_1.order_id = _cursor.getString(_cursorIndexOfOrderId);
          }
          if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
            _item_1.updater_id = null;
          } else {
            _item_1.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
          }
          if (_cursor.isNull(_cursorIndexOfAddonId)) {
            _item_1.addon_id = null;
          } else {
            _item_1.addon_id = _cursor.getString(_cursorIndexOfAddonId);
          }
          if (_cursor.isNull(_cursorIndexOfAddonName)) {
            _item_1.addon_name = null;
          } else {
            _item_1.addon_name = _cursor.getString(_cursorIndexOfAddonName);
          }
          if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
            _item_1.special_instruction = null;
          } else {
            _item_1.special_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
          }
          _item_1.price = _cursor.getFloat(_cursorIndexOfPrice);
          _item_1.total = _cursor.getFloat(_cursorIndexOfTotal);
          // quantity is read as an int, while price and total use float precision.
          _item_1.quantity = _cursor.getInt(_cursorIndexOfQuantity);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds the OrderItemIngredient rows to each item's list in _map, keyed on `_order_item_id`.
  // Empty maps, oversized maps and unknown keys are handled the same way as in the addon loader.
  private void __fetchRelationshipOrderItemIngredientAscomExampleEpos2021ModelsOrderItemIngredient(@NonNull final LongSparseArray<ArrayList<OrderItemIngredient>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipOrderItemIngredientAscomExampleEpos2021ModelsOrderItemIngredient(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // `with` and `without` are quoted with backticks because WITH is an SQL keyword. The selected
    // columns run from position 0 to 13.
    _stringBuilder.append("SELECT `_id`,`_order_item_id`,`id`,`order_item_id`,`order_id`,`updater_id`,`product_ingredient_id`,`ingredient_id`,`ingredient_name`,`price`,`total`,`quantity`,`with`,`without` FROM `OrderItemIngredient` WHERE `_order_item_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_order_item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderItemId = 1;
      final int _cursorIndexOfId_1 = 2;
      final int _cursorIndexOfOrderItemId_1 = 3;
      final int _cursorIndexOfOrderId = 4;
      final int _cursorIndexOfUpdaterId = 5;
      final int _cursorIndexOfProductIngredientId = 6;
      final int _cursorIndexOfIngredientId = 7;
      final int _cursorIndexOfIngredientName = 8;
      final int _cursorIndexOfPrice = 9;
      final int _cursorIndexOfTotal = 10;
      final int _cursorIndexOfQuantity = 11;
      final int _cursorIndexOfWith = 12;
      final int _cursorIndexOfWithout = 13;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<OrderItemIngredient> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderItemIngredient _item_1;
          _item_1 = new OrderItemIngredient();
          _item_1._id = _cursor.getInt(_cursorIndexOfId);
          _item_1._order_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _item_1.id = null;
          } else {
            _item_1.id = _cursor.getString(_cursorIndexOfId_1);
          }
          if (_cursor.isNull(_cursorIndexOfOrderItemId_1)) {
            _item_1.order_item_id = null;
          } else {
            _item_1.order_item_id = _cursor.getString(_cursorIndexOfOrderItemId_1);
          }
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _item_1.order_id = null;
          } else {
            _item_1.order_id = _cursor.getString(_cursorIndexOfOrderId);
          }
          if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
            _item_1.updater_id = null;
          } else {
            _item_1.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
          }
          if (_cursor.isNull(_cursorIndexOfProductIngredientId)) {
            _item_1.product_ingredient_id = null;
          } else {
            _item_1.product_ingredient_id = _cursor.getString(_cursorIndexOfProductIngredientId);
          }
          if (_cursor.isNull(_cursorIndexOfIngredientId)) {
            _item_1.ingredient_id = null;
          } else {
            _item_1.ingredient_id = _cursor.getString(_cursorIndexOfIngredientId);
          }
          if (_cursor.isNull(_cursorIndexOfIngredientName)) {
            _item_1.ingredient_name = null;
          } else {
            _item_1.ingredient_name = _cursor.getString(_cursorIndexOfIngredientName);
          }
          _item_1.price = _cursor.getFloat(_cursorIndexOfPrice);
          _item_1.total = _cursor.getFloat(_cursorIndexOfTotal);
          _item_1.quantity = _cursor.getInt(_cursorIndexOfQuantity);
          // The two flags are stored as integers; any nonzero value becomes true.
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfWith);
          _item_1.with = _tmp != 0;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWithout);
          _item_1.without = _tmp_1 != 0;
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds OrderPayment rows to the list kept for each order `_id` in _map, matching on `_order_id`.
  // It runs inside orderWithItems' transaction because it queries through the same database.
  private void __fetchRelationshipOrderPaymentAscomExampleEpos2021ModelsOrderPayment(@NonNull final LongSparseArray<ArrayList<OrderPayment>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipOrderPaymentAscomExampleEpos2021ModelsOrderPayment(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Payments are matched only on the order key. `_order_split_id` is loaded but not used to
    // group them, so every payment of the order ends up in one list.
    _stringBuilder.append("SELECT `_id`,`_order_id`,`_order_split_id`,`id`,`order_split_id`,`txn_id`,`payment_method_name`,`amount` FROM `OrderPayment` WHERE `_order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The grouping key is the `_order_id` column, at position 1 of the SELECT list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderId = 1;
      final int _cursorIndexOfOrderSplitId = 2;
      final int _cursorIndexOfId_1 = 3;
      final int _cursorIndexOfOrderSplitId_1 = 4;
      final int _cursorIndexOfTxnId = 5;
      final int _cursorIndexOfPaymentMethodName = 6;
      final int _cursorIndexOfAmount = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<OrderPayment> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderPayment _item_1;
          _item_1 = new OrderPayment();
          _item_1._id = _cursor.getInt(_cursorIndexOfId);
          _item_1._order_id = _cursor.getInt(_cursorIndexOfOrderId);
          // `_order_split_id` is read as a plain int with no null check, so a NULL there comes
          // back as 0.
          _item_1._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _item_1.id = null;
          } else {
            _item_1.id = _cursor.getString(_cursorIndexOfId_1);
          }
          if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
            _item_1.order_split_id = null;
          } else {
            _item_1.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
          }
          if (_cursor.isNull(_cursorIndexOfTxnId)) {
            _item_1.txn_id = null;
          } else {
            _item_1.txn_id = _cursor.getString(_cursorIndexOfTxnId);
          }
          if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
            _item_1.payment_method_name = null;
          } else {
            _item_1.payment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
          }
          // amount is read with getFloat, the same precision the Order totals get.
          _item_1.amount = _cursor.getFloat(_cursorIndexOfAmount);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds OrderSplit rows to the list kept for each order `_id` in _map. Only three columns are
  // selected, so these split objects carry nothing beyond their keys and `id`.
  private void __fetchRelationshipOrderSplitAscomExampleEpos2021ModelsOrderSplit(@NonNull final LongSparseArray<ArrayList<OrderSplit>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipOrderSplitAscomExampleEpos2021ModelsOrderSplit(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT list is deliberately short: only these three columns are set on each OrderSplit
    // built below.
    _stringBuilder.append("SELECT `_id`,`_order_id`,`id` FROM `OrderSplit` WHERE `_order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderId = 1;
      final int _cursorIndexOfId_1 = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<OrderSplit> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderSplit _item_1;
          _item_1 = new OrderSplit();
          _item_1._id = _cursor.getInt(_cursorIndexOfId);
          _item_1._order_id = _cursor.getInt(_cursorIndexOfOrderId);
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _item_1.id = null;
          } else {
            _item_1.id = _cursor.getString(_cursorIndexOfId_1);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the OrderItem rows for each order `_id` in _map and, for those items, their addons and
  // ingredients. Each item is wrapped together with its child lists before it joins its order's
  // list.
  private void __fetchRelationshipOrderItemAscomExampleEpos2021ModelsOrderWithOrderItemAddonsIngredients(@NonNull final LongSparseArray<ArrayList<OrderWithOrderItemAddonsIngredients>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipOrderItemAscomExampleEpos2021ModelsOrderWithOrderItemAddonsIngredients(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All 31 item columns are listed, so positions 0 to 30 are fixed and match the constants
    // below.
    _stringBuilder.append("SELECT `_id`,`_order_id`,`_order_split_id`,`id`,`category_name`,`product_id`,`product_name`,`product_short_name`,`product_description`,`order_id`,`updater_id`,`order_split_id`,`preparation_location_id`,`banquet_preparation_location_id`,`collection_preparation_location_id`,`delivery_preparation_location_id`,`special_instruction`,`price`,`sub_total`,`addons_price`,`ingredients_price`,`instruction_price`,`total`,`web_price`,`delivery_price`,`takeaway_price`,`waiting_price`,`quantity`,`sent_to_kitchen`,`misc`,`block_id` FROM `OrderItem` WHERE `_order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true allows the cursor to be copied, because it is walked twice: once to gather item keys
    // and once to build the objects.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // `_order_id` links an item to its order. If the column cannot be found, no items are added
      // and the order lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderId = 1;
      final int _cursorIndexOfOrderSplitId = 2;
      final int _cursorIndexOfId_1 = 3;
      final int _cursorIndexOfCategoryName = 4;
      final int _cursorIndexOfProductId = 5;
      final int _cursorIndexOfProductName = 6;
      final int _cursorIndexOfProductShortName = 7;
      final int _cursorIndexOfProductDescription = 8;
      final int _cursorIndexOfOrderId_1 = 9;
      final int _cursorIndexOfUpdaterId = 10;
      final int _cursorIndexOfOrderSplitId_1 = 11;
      final int _cursorIndexOfPreparationLocationId = 12;
      final int _cursorIndexOfBanquetPreparationLocationId = 13;
      final int _cursorIndexOfCollectionPreparationLocationId = 14;
      final int _cursorIndexOfDeliveryPreparationLocationId = 15;
      final int _cursorIndexOfSpecialInstruction = 16;
      final int _cursorIndexOfPrice = 17;
      final int _cursorIndexOfSubTotal = 18;
      final int _cursorIndexOfAddonsPrice = 19;
      final int _cursorIndexOfIngredientsPrice = 20;
      final int _cursorIndexOfInstructionPrice = 21;
      final int _cursorIndexOfTotal = 22;
      final int _cursorIndexOfWebPrice = 23;
      final int _cursorIndexOfDeliveryPrice = 24;
      final int _cursorIndexOfTakeawayPrice = 25;
      final int _cursorIndexOfWaitingPrice = 26;
      final int _cursorIndexOfQuantity = 27;
      final int _cursorIndexOfSentToKitchen = 28;
      final int _cursorIndexOfMisc = 29;
      final int _cursorIndexOfBlockId = 30;
      // One map per nested relation, keyed on each item's own `_id`, which the addon and
      // ingredient rows refer to through `_order_item_id`.
      final LongSparseArray<ArrayList<OrderItemAddon>> _collectionOrderItemAddons = new LongSparseArray<ArrayList<OrderItemAddon>>();
      final LongSparseArray<ArrayList<OrderItemIngredient>> _collectionOrderItemIngredients = new LongSparseArray<ArrayList<OrderItemIngredient>>();
      // First pass: every item `_id` gets an empty addon list and an empty ingredient list, so the
      // lookups after loading never return null.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionOrderItemAddons.containsKey(_tmpKey)) {
          _collectionOrderItemAddons.put(_tmpKey, new ArrayList<OrderItemAddon>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionOrderItemIngredients.containsKey(_tmpKey_1)) {
          _collectionOrderItemIngredients.put(_tmpKey_1, new ArrayList<OrderItemIngredient>());
        }
      }
      // The addon and ingredient loaders must run before any item is built, so the cursor is
      // rewound here and the build pass reads every row again.
      _cursor.moveToPosition(-1);
      // Two IN queries fill all the nested lists at once, one for all addons and one for all
      // ingredients, instead of one query per item.
      __fetchRelationshipOrderItemAddonAscomExampleEpos2021ModelsOrderItemAddon(_collectionOrderItemAddons);
      __fetchRelationshipOrderItemIngredientAscomExampleEpos2021ModelsOrderItemIngredient(_collectionOrderItemIngredients);
      // Second pass over the same rows, now building objects. Items whose order key is missing
      // from _map are skipped.
      while (_cursor.moveToNext()) {
        final long _tmpKey_2;
        // The order key comes from `_order_id`, while the nested lists are keyed on the item's
        // `_id`. The two keys must not be swapped.
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<OrderWithOrderItemAddonsIngredients> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final OrderWithOrderItemAddonsIngredients _item_1;
          final OrderItem _tmpOrderItem;
          _tmpOrderItem = new OrderItem();
          // `_id`, `_order_id` and `_order_split_id` are read as plain ints, so a NULL in them
          // comes back as 0.
          _tmpOrderItem._id = _cursor.getInt(_cursorIndexOfId);
          _tmpOrderItem._order_id = _cursor.getInt(_cursorIndexOfOrderId);
          _tmpOrderItem._order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpOrderItem.id = null;
          } else {
            _tmpOrderItem.id = _cursor.getString(_cursorIndexOfId_1);
          }
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpOrderItem.category_name = null;
          } else {
            _tmpOrderItem.category_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpOrderItem.product_id = null;
          } else {
            _tmpOrderItem.product_id = _cursor.getString(_cursorIndexOfProductId);
          }
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpOrderItem.product_name = null;
          } else {
            _tmpOrderItem.product_name = _cursor.getString(_cursorIndexOfProductName);
          }
          if (_cursor.isNull(_cursorIndexOfProductShortName)) {
            _tmpOrderItem.product_short_name = null;
          } else {
            _tmpOrderItem.product_short_name = _cursor.getString(_cursorIndexOfProductShortName);
          }
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _tmpOrderItem.product_description = null;
          } else {
            _tmpOrderItem.product_description = _cursor.getString(_cursorIndexOfProductDescription);
          }
          if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
            _tmpOrderItem.order_id = null;
          } else {
            _tmpOrderItem.order_id = _cursor.getString(_cursorIndexOfOrderId_1);
          }
          if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
            _tmpOrderItem.updater_id = null;
          } else {
            _tmpOrderItem.updater_id = _cursor.getString(_cursorIndexOfUpdaterId);
          }
          if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
            _tmpOrderItem.order_split_id = null;
          } else {
            _tmpOrderItem.order_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
          }
          if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
            _tmpOrderItem.preparation_location_id = null;
          } else {
            _tmpOrderItem.preparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
            _tmpOrderItem.banquet_preparation_location_id = null;
          } else {
            _tmpOrderItem.banquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
            _tmpOrderItem.collection_preparation_location_id = null;
          } else {
            _tmpOrderItem.collection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
            _tmpOrderItem.delivery_preparation_location_id = null;
          } else {
            _tmpOrderItem.delivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
          }
          if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
            _tmpOrderItem.special_instruction = null;
          } else {
            _tmpOrderItem.special_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
          }
          _tmpOrderItem.price = _cursor.getFloat(_cursorIndexOfPrice);
          _tmpOrderItem.sub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
          _tmpOrderItem.addons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
          _tmpOrderItem.ingredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
          _tmpOrderItem.instruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
          _tmpOrderItem.total = _cursor.getFloat(_cursorIndexOfTotal);
          _tmpOrderItem.web_price = _cursor.getFloat(_cursorIndexOfWebPrice);
          _tmpOrderItem.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
          _tmpOrderItem.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
          _tmpOrderItem.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
          _tmpOrderItem.quantity = _cursor.getInt(_cursorIndexOfQuantity);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
          // sent_to_kitchen and misc are stored as integers; any nonzero value reads as true.
          _tmpOrderItem.sent_to_kitchen = _tmp != 0;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
          _tmpOrderItem.misc = _tmp_1 != 0;
          if (_cursor.isNull(_cursorIndexOfBlockId)) {
            _tmpOrderItem.block_id = null;
          } else {
            _tmpOrderItem.block_id = _cursor.getString(_cursorIndexOfBlockId);
          }
          final ArrayList<OrderItemAddon> _tmpOrderItemAddonsCollection;
          final long _tmpKey_3;
          // The item's own `_id` picks out the addon and ingredient lists filled above. Both
          // lookups always find a list, because the first pass created one for every row.
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpOrderItemAddonsCollection = _collectionOrderItemAddons.get(_tmpKey_3);
          final ArrayList<OrderItemIngredient> _tmpOrderItemIngredientsCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpOrderItemIngredientsCollection = _collectionOrderItemIngredients.get(_tmpKey_4);
          // The wrapper holds the item and the two lists, and is added to the list for the item's
          // order, which orderWithItems then hands back as part of its result.
          _item_1 = new OrderWithOrderItemAddonsIngredients();
          _item_1.orderItem = _tmpOrderItem;
          _item_1.orderItemAddons = _tmpOrderItemAddonsCollection;
          _item_1.orderItemIngredients = _tmpOrderItemIngredientsCollection;
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here, on every path, including the early return when the key
      // column is missing.
      _cursor.close();
    }
  }
}
