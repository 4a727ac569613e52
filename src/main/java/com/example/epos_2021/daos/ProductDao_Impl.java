/*
 * Runs ProductDao's two queries on the RoomDatabase given to the constructor. Each method acquires
 * a pooled RoomSQLiteQuery, binds its arguments and opens a cursor. It then resolves every column
 * index by name once and copies each row, field by field, into a new model object. The cursor is
 * closed and the statement released in finally, so both are freed even when mapping throws.
 * Neither method returns null: no matching rows give an empty list. The database handle is the
 * only shared state.
 */
package com.example.epos_2021.daos;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.epos_2021.models.Product;
import com.example.epos_2021.models.ProductIngredient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Product> list() {
    final String _sql = "SELECT * FROM Product ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is Room's check that this blocking read is not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means rows are read straight from the cursor rather than copied first; null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All sixteen column indexes are resolved before the first row, and getColumnIndexOrThrow
      // fails on a schema that lacks any of these names rather than reading a wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfTotalAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "total_addons");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      // The list is sized to the row count up front; ORDER BY name has already fixed the order, so
      // rows are appended as the cursor yields them.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        // Each text column is checked for SQL NULL first, so a missing value stays null on the
        // model instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _item.short_name = null;
        } else {
          _item.short_name = _cursor.getString(_cursorIndexOfShortName);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.category_id = null;
        } else {
          _item.category_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _item.preparation_location_id = null;
        } else {
          _item.preparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _item.collection_preparation_location_id = null;
        } else {
          _item.collection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _item.delivery_preparation_location_id = null;
        } else {
          _item.delivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _item.banquet_preparation_location_id = null;
        } else {
          _item.banquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        // The five price columns and total_addons are read with no NULL check, unlike the text
        // columns above.
        _item.price = _cursor.getFloat(_cursorIndexOfPrice);
        _item.web_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.delivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.takeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.waiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.total_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        final int _tmpMisc;
        _tmpMisc = _cursor.getInt(_cursorIndexOfMisc);
        // misc is stored as an integer flag: 0 maps to false, and anything else, e.g. 1, maps to
        // true.
        _item.misc = _tmpMisc != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on success and on any exception, so the cursor never leaks and the pooled
      // statement goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductIngredient> ingredients(final String product_id) {
    // The named parameter :product_id becomes a positional ?, bound at index 1.
    final String _sql = "SELECT * FROM ProductIngredient WHERE product_id=?";
    // There is one bind slot, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and product_id=NULL is never true in SQL, so
    // ingredients(null) returns an empty list rather than failing.
    if (product_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, product_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // A product with no ingredient rows leaves the loop unentered, so this empty list is
      // returned.
      final List<ProductIngredient> _result = new ArrayList<ProductIngredient>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductIngredient _item;
        _item = new ProductIngredient();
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
        if (_cursor.isNull(_cursorIndexOfIngredientId)) {
          _item.ingredient_id = null;
        } else {
          _item.ingredient_id = _cursor.getString(_cursorIndexOfIngredientId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because neither query needs a Room TypeConverter; every column maps directly
  // to a string, number or flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
