/*
 * Runs the addon-group query of ProductAddonDao on the Room database and turns each result row
 * into a ProductAddon. The product id is bound as the query's single argument, and the cursor is
 * read column by column into new objects. The cursor and the pooled statement are released whether
 * or not the read succeeds. Only the five stored columns are filled; the addon and selection
 * fields keep their defaults.
 */
package com.garrotra.epos_2021.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garrotra.epos_2021.models.ProductAddon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductAddonDao_Impl implements ProductAddonDao {
  private final RoomDatabase __db;

  public ProductAddonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ProductAddon> listByProduct(final String productId) {
    final String _sql = "SELECT * FROM ProductAddon WHERE product_id=?";
    // Takes a statement from Room's pool, sized for one bound argument; it must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and product_id = NULL matches no row, so a null product gives an
    // empty list.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Room checks that no suspending transaction is open, because this query blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_id");
      final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_quantity");
      final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_quantity");
      // Sized to the row count; an empty result returns an empty list, never null.
      final List<ProductAddon> _result = new ArrayList<ProductAddon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductAddon _item;
        _item = new ProductAddon();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.product_id = null;
        } else {
          _item.product_id = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfAddonId)) {
          _item.addon_id = null;
        } else {
          _item.addon_id = _cursor.getString(_cursorIndexOfAddonId);
        }
        // The quantities are read as plain ints, with no null check.
        _item.min_quantity = _cursor.getInt(_cursorIndexOfMinQuantity);
        _item.max_quantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is a string or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
