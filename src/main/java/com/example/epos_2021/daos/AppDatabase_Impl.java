/*
 * createOpenHelper gives RoomOpenHelper a delegate with the create, drop, open and validate steps.
 * These cover sixteen tables, the fourteen entity tables plus Category and PrintBlock, and the
 * bookkeeping table room_master_table. The same sixteen names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so adding or
 * removing a table means changing every one of those lists. The DAO accessors at the end each
 * create one _Impl lazily and share it across threads.
 */
package com.example.epos_2021.daos;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garrotra.epos_2021.daos.DeletedOrderItemDao;
import com.garrotra.epos_2021.daos.DeletedOrderItemDao_Impl;
import com.garrotra.epos_2021.daos.ProductAddonDao;
import com.garrotra.epos_2021.daos.ProductAddonDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema of AppDatabase, written in the form Room's compiler gives it (no annotation processor runs
 * in this build). Category and PrintBlock have no entity class: the print queries of OrderItemDao join
 * them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its accessor runs. The field is volatile, so a thread that
  // reads it without the lock sees either null or a fully built DAO; the double-checked accessors
  // below rely on this.
  private volatile OrderItemDao _orderItemDao;

  private volatile DeletedOrderItemDao _deletedOrderItemDao;

  private volatile OrderDao _orderDao;

  private volatile OrderItemAddonDao _orderItemAddonDao;

  private volatile OrderItemIngredientDao _orderItemIngredientDao;

  private volatile OrderPaymentDao _orderPaymentDao;

  private volatile OrderSplitDao _orderSplitDao;

  private volatile CustomerDao _customerDao;

  private volatile TableDao _tableDao;

  private volatile ProductAddonDao _productAddonDao;

  private volatile AddonDao _addonDao;

  private volatile PrepLocationDao _prepLocationDao;

  private volatile ProductDao _productDao;

  // RoomDatabase calls this once while it initialises from the builder's configuration. The helper
  // it returns does not open the file yet. The delegate's steps run when the database is first
  // opened for reading or writing.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version and must equal the version in AppDatabase's @Database. The
    // helper compares it with the file's stored user_version to decide between create, upgrade and
    // a plain open. The two strings passed after the delegate are the identity hash, which also
    // appears in createAllTables, and a legacy hash. On open, RoomOpenHelper compares them with
    // the value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs for a new file and again after a destructive migration. IF NOT EXISTS keeps it
        // from failing when a table is already there. INTEGER PRIMARY KEY AUTOINCREMENT makes _id
        // the rowid, and SQLite never hands out a used _id again, even after that row is deleted.
        // Every REAL and INTEGER column is NOT NULL, so only TEXT columns can hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItem` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_order_id` INTEGER NOT NULL, `_order_split_id` INTEGER NOT NULL, `id` TEXT, `category_name` TEXT, `product_id` TEXT, `product_name` TEXT, `product_short_name` TEXT, `product_description` TEXT, `order_id` TEXT, `updater_id` TEXT, `order_split_id` TEXT, `preparation_location_id` TEXT, `banquet_preparation_location_id` TEXT, `collection_preparation_location_id` TEXT, `delivery_preparation_location_id` TEXT, `special_instruction` TEXT, `price` REAL NOT NULL, `sub_total` REAL NOT NULL, `addons_price` REAL NOT NULL, `ingredients_price` REAL NOT NULL, `instruction_price` REAL NOT NULL, `total` REAL NOT NULL, `web_price` REAL NOT NULL, `delivery_price` REAL NOT NULL, `takeaway_price` REAL NOT NULL, `waiting_price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `sent_to_kitchen` INTEGER NOT NULL, `misc` INTEGER NOT NULL, `block_id` TEXT)");
        // No CREATE statement has a FOREIGN KEY clause. Integer link columns such as
        // _order_item_id are kept consistent only by the code that writes them. Deleting a row
        // elsewhere never removes or blocks the rows here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItemAddon` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_order_item_id` INTEGER NOT NULL, `id` TEXT, `order_item_id` TEXT, `order_id` TEXT, `updater_id` TEXT, `addon_id` TEXT, `addon_name` TEXT, `special_instruction` TEXT, `price` REAL NOT NULL, `total` REAL NOT NULL, `quantity` INTEGER NOT NULL)");
        // The column names `with` and `without` are backquoted because WITH and WITHOUT are SQL
        // keywords. Unquoted, the statement would not parse.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItemIngredient` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_order_item_id` INTEGER NOT NULL, `id` TEXT, `order_item_id` TEXT, `order_id` TEXT, `updater_id` TEXT, `product_ingredient_id` TEXT, `ingredient_id` TEXT, `ingredient_name` TEXT, `price` REAL NOT NULL, `total` REAL NOT NULL, `quantity` INTEGER NOT NULL, `with` INTEGER NOT NULL, `without` INTEGER NOT NULL)");
        // unique_id is a TEXT primary key and NOT NULL. Inserting a deleted item whose unique_id
        // already exists is a conflict, resolved by the inserting DAO's strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeletedOrderItem` (`unique_id` TEXT NOT NULL, `order_unique_id` TEXT, `product_name` TEXT, `product_short_name` TEXT, `product_id` TEXT, `quantity` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
        // `Order` must stay backquoted here and in every query that names it, because ORDER is an
        // SQL keyword. The statement has 33 columns, and onValidateSchema lists the same 33 for
        // this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Order` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_customer_id` INTEGER NOT NULL, `customer_id` TEXT, `id` TEXT, `unique_id` TEXT, `order_type_id` TEXT, `order_type` TEXT, `order_status_id` TEXT, `order_status` TEXT, `order_action_id` TEXT, `table_id` TEXT, `table_number` TEXT, `no_guest` TEXT, `comment` TEXT, `sub_total` REAL NOT NULL, `discount` REAL NOT NULL, `total` REAL NOT NULL, `service_charge` REAL NOT NULL, `tax` REAL NOT NULL, `gratuity` REAL NOT NULL, `delivery_charge` REAL NOT NULL, `total_paid` REAL NOT NULL, `delivery_date` TEXT, `created_at` TEXT, `device_id` TEXT, `print_id` INTEGER NOT NULL, `split_count` INTEGER NOT NULL, `split_type` TEXT, `updated_at` TEXT, `updater_id` TEXT, `customer_name` TEXT, `is_archived` INTEGER NOT NULL, `is_uploaded_on_server` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderSplit` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_order_id` INTEGER NOT NULL, `id` TEXT)");
        // Both _order_id and _order_split_id are NOT NULL integers, so a payment row always
        // carries a value for both, even if that value is 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderPayment` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_order_id` INTEGER NOT NULL, `_order_split_id` INTEGER NOT NULL, `id` TEXT, `order_split_id` TEXT, `txn_id` TEXT, `payment_method_name` TEXT, `amount` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `mobile` TEXT, `house_no` TEXT, `street` TEXT, `state` TEXT, `country` TEXT, `postcode` TEXT)");
        // `Table` is backquoted because TABLE is an SQL keyword. Rows are keyed by the TEXT id
        // rather than an autoincrement _id, so the caller chooses the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table` (`id` TEXT NOT NULL, `number` TEXT, `table_status_id` TEXT, `status` TEXT, `locked` INTEGER NOT NULL, `_last_order_id` INTEGER NOT NULL, `updater_id` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` TEXT NOT NULL, `name` TEXT, `short_name` TEXT, `image` TEXT, `category_id` TEXT, `preparation_location_id` TEXT, `collection_preparation_location_id` TEXT, `delivery_preparation_location_id` TEXT, `banquet_preparation_location_id` TEXT, `price` REAL NOT NULL, `web_price` REAL NOT NULL, `delivery_price` REAL NOT NULL, `takeaway_price` REAL NOT NULL, `waiting_price` REAL NOT NULL, `total_addons` INTEGER NOT NULL, `misc` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // No entity sits behind this table or PrintBlock, so no DAO @Insert can fill them. Rows
        // reach them only through SQL that names them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` TEXT NOT NULL, `print_block_id` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrintBlock` (`id` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // parent_id has no index, so every AddonDao.list call scans the whole Addon table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Addon` (`id` TEXT NOT NULL, `parent_id` TEXT, `name` TEXT, `selected_price` REAL NOT NULL, PRIMARY KEY(`id`))");
        // min_quantity and max_quantity must both be set, but the table has no CHECK constraint,
        // so nothing in the database keeps min at or below max.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductAddon` (`id` TEXT NOT NULL, `product_id` TEXT, `addon_id` TEXT, `min_quantity` INTEGER NOT NULL, `max_quantity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrepLocation` (`id` TEXT NOT NULL, `printer_id` TEXT, `cash_draw` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductIngredient` (`id` TEXT NOT NULL, `product_id` TEXT, `ingredient_id` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that RoomOpenHelper reads on open. It is
        // created here but left out of the drop, clear and invalidation lists, so it survives
        // clearAllTables and destructive migrations.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this fixed id, so a second run of
        // createAllTables overwrites the row instead of adding one. The hash string must stay
        // identical to the first string passed to RoomOpenHelper below. On open the two are
        // compared, and a mismatch stops the open with an exception.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a9d11fd35221f692e6250cc7d77b321')");
      }

      // This runs only for a destructive migration: the version rose, no migration covers the
      // step, and the builder allows destructive fallback. Every row of the sixteen tables is lost
      // before createAllTables rebuilds them empty.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The tables are dropped in the order they were created. IF EXISTS lets the drop go ahead
        // even when some table is absent from the file.
        db.execSQL("DROP TABLE IF EXISTS `OrderItem`");
        db.execSQL("DROP TABLE IF EXISTS `OrderItemAddon`");
        db.execSQL("DROP TABLE IF EXISTS `OrderItemIngredient`");
        db.execSQL("DROP TABLE IF EXISTS `DeletedOrderItem`");
        db.execSQL("DROP TABLE IF EXISTS `Order`");
        db.execSQL("DROP TABLE IF EXISTS `OrderSplit`");
        db.execSQL("DROP TABLE IF EXISTS `OrderPayment`");
        db.execSQL("DROP TABLE IF EXISTS `Customer`");
        db.execSQL("DROP TABLE IF EXISTS `Table`");
        db.execSQL("DROP TABLE IF EXISTS `Product`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `PrintBlock`");
        db.execSQL("DROP TABLE IF EXISTS `Addon`");
        db.execSQL("DROP TABLE IF EXISTS `ProductAddon`");
        db.execSQL("DROP TABLE IF EXISTS `PrepLocation`");
        db.execSQL("DROP TABLE IF EXISTS `ProductIngredient`");
        // mCallbacks is read once into a local. Each builder callback then learns of the
        // destructive migration after the drops and before the tables are recreated.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // This runs after createAllTables on a new database, so builder callbacks see the full
      // schema. It creates nothing itself.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first and the invalidation tracker is then set up on this connection.
        // Both happen before any builder callback's onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before migrations run, the FTS content-sync triggers are dropped. This schema declares
        // no FTS table, so none of its own triggers are removed.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // This is left empty because the schema has no FTS table whose triggers would need
      // rebuilding after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // 31 is only the map's starting capacity, matching OrderItem's 31 columns. A column added
        // to the CREATE statement but not added here makes the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsOrderItem = new HashMap<String, TableInfo.Column>(31);
        // The arguments are name, type, NOT NULL, primary-key position, default, and source. _id
        // is NOT NULL at key position 1, its only column, while 0 marks a column outside the key.
        // Columns are compared by the affinity of their type, so each entry must keep the affinity
        // of its CREATE column.
        _columnsOrderItem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("_order_id", new TableInfo.Column("_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("_order_split_id", new TableInfo.Column("_order_split_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_short_name", new TableInfo.Column("product_short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_description", new TableInfo.Column("product_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("order_split_id", new TableInfo.Column("order_split_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("preparation_location_id", new TableInfo.Column("preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("banquet_preparation_location_id", new TableInfo.Column("banquet_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("collection_preparation_location_id", new TableInfo.Column("collection_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("delivery_preparation_location_id", new TableInfo.Column("delivery_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("special_instruction", new TableInfo.Column("special_instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // price and the other REAL columns are marked NOT NULL as in the CREATE statement. A
        // nullable REAL column in the file would not match.
        _columnsOrderItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("sub_total", new TableInfo.Column("sub_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("addons_price", new TableInfo.Column("addons_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("ingredients_price", new TableInfo.Column("ingredients_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("instruction_price", new TableInfo.Column("instruction_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("web_price", new TableInfo.Column("web_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("delivery_price", new TableInfo.Column("delivery_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("takeaway_price", new TableInfo.Column("takeaway_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("waiting_price", new TableInfo.Column("waiting_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("sent_to_kitchen", new TableInfo.Column("sent_to_kitchen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("misc", new TableInfo.Column("misc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("block_id", new TableInfo.Column("block_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These sets are empty because the CREATE statement declares no foreign keys or indices.
        // An index or foreign key in the file but missing from these sets makes the two
        // descriptions unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderItem = new TableInfo("OrderItem", _columnsOrderItem, _foreignKeysOrderItem, _indicesOrderItem);
        // read() describes the table as it is in the file. A table that is absent comes back with
        // no columns and therefore also fails the check.
        final TableInfo _existingOrderItem = TableInfo.read(db, "OrderItem");
        if (!_infoOrderItem.equals(_existingOrderItem)) {
          // The message names the table and its entity class, then prints both descriptions so the
          // differing column can be found.
          return new RoomOpenHelper.ValidationResult(false, "OrderItem(com.example.epos_2021.models.OrderItem).\n"
                  + " Expected:\n" + _infoOrderItem + "\n"
                  + " Found:\n" + _existingOrderItem);
        }
        // 12 columns, matching the OrderItemAddon CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsOrderItemAddon = new HashMap<String, TableInfo.Column>(12);
        _columnsOrderItemAddon.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("_order_item_id", new TableInfo.Column("_order_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("order_item_id", new TableInfo.Column("order_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("addon_id", new TableInfo.Column("addon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("addon_name", new TableInfo.Column("addon_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("special_instruction", new TableInfo.Column("special_instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItemAddon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderItemAddon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderItemAddon = new TableInfo("OrderItemAddon", _columnsOrderItemAddon, _foreignKeysOrderItemAddon, _indicesOrderItemAddon);
        final TableInfo _existingOrderItemAddon = TableInfo.read(db, "OrderItemAddon");
        if (!_infoOrderItemAddon.equals(_existingOrderItemAddon)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderItemAddon(com.example.epos_2021.models.OrderItemAddon).\n"
                  + " Expected:\n" + _infoOrderItemAddon + "\n"
                  + " Found:\n" + _existingOrderItemAddon);
        }
        // 14 columns. `with` and `without` are listed by their plain names, since quoting matters
        // only inside SQL.
        final HashMap<String, TableInfo.Column> _columnsOrderItemIngredient = new HashMap<String, TableInfo.Column>(14);
        _columnsOrderItemIngredient.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("_order_item_id", new TableInfo.Column("_order_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("order_item_id", new TableInfo.Column("order_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("product_ingredient_id", new TableInfo.Column("product_ingredient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("ingredient_id", new TableInfo.Column("ingredient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("ingredient_name", new TableInfo.Column("ingredient_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("with", new TableInfo.Column("with", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("without", new TableInfo.Column("without", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItemIngredient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderItemIngredient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderItemIngredient = new TableInfo("OrderItemIngredient", _columnsOrderItemIngredient, _foreignKeysOrderItemIngredient, _indicesOrderItemIngredient);
        final TableInfo _existingOrderItemIngredient = TableInfo.read(db, "OrderItemIngredient");
        if (!_infoOrderItemIngredient.equals(_existingOrderItemIngredient)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderItemIngredient(com.example.epos_2021.models.OrderItemIngredient).\n"
                  + " Expected:\n" + _infoOrderItemIngredient + "\n"
                  + " Found:\n" + _existingOrderItemIngredient);
        }
        final HashMap<String, TableInfo.Column> _columnsDeletedOrderItem = new HashMap<String, TableInfo.Column>(6);
        // unique_id is NOT NULL at key position 1, the same form used below for every TEXT primary
        // key.
        _columnsDeletedOrderItem.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedOrderItem.put("order_unique_id", new TableInfo.Column("order_unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedOrderItem.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedOrderItem.put("product_short_name", new TableInfo.Column("product_short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedOrderItem.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedOrderItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeletedOrderItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeletedOrderItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeletedOrderItem = new TableInfo("DeletedOrderItem", _columnsDeletedOrderItem, _foreignKeysDeletedOrderItem, _indicesDeletedOrderItem);
        final TableInfo _existingDeletedOrderItem = TableInfo.read(db, "DeletedOrderItem");
        if (!_infoDeletedOrderItem.equals(_existingDeletedOrderItem)) {
          // The class named here comes from the com.garrotra.epos_2021.models package, unlike most
          // entities.
          return new RoomOpenHelper.ValidationResult(false, "DeletedOrderItem(com.garrotra.epos_2021.models.DeletedOrderItem).\n"
                  + " Expected:\n" + _infoDeletedOrderItem + "\n"
                  + " Found:\n" + _existingDeletedOrderItem);
        }
        // 33 columns, the widest table here, compared against the backquoted `Order` table.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(33);
        _columnsOrder.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("_customer_id", new TableInfo.Column("_customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_type_id", new TableInfo.Column("order_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_status_id", new TableInfo.Column("order_status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_status", new TableInfo.Column("order_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_action_id", new TableInfo.Column("order_action_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("table_id", new TableInfo.Column("table_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("table_number", new TableInfo.Column("table_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("no_guest", new TableInfo.Column("no_guest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("sub_total", new TableInfo.Column("sub_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("service_charge", new TableInfo.Column("service_charge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("tax", new TableInfo.Column("tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("gratuity", new TableInfo.Column("gratuity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("delivery_charge", new TableInfo.Column("delivery_charge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("total_paid", new TableInfo.Column("total_paid", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("delivery_date", new TableInfo.Column("delivery_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // print_id and split_count are NOT NULL integers, so every order row carries a number for
        // both.
        _columnsOrder.put("print_id", new TableInfo.Column("print_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("split_count", new TableInfo.Column("split_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("split_type", new TableInfo.Column("split_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("is_archived", new TableInfo.Column("is_archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("is_uploaded_on_server", new TableInfo.Column("is_uploaded_on_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(db, "Order");
        if (!_infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "Order(com.example.epos_2021.models.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // Three columns: the key, the integer _order_id and the TEXT id.
        final HashMap<String, TableInfo.Column> _columnsOrderSplit = new HashMap<String, TableInfo.Column>(3);
        _columnsOrderSplit.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("_order_id", new TableInfo.Column("_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderSplit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderSplit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderSplit = new TableInfo("OrderSplit", _columnsOrderSplit, _foreignKeysOrderSplit, _indicesOrderSplit);
        final TableInfo _existingOrderSplit = TableInfo.read(db, "OrderSplit");
        if (!_infoOrderSplit.equals(_existingOrderSplit)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderSplit(com.example.epos_2021.models.OrderSplit).\n"
                  + " Expected:\n" + _infoOrderSplit + "\n"
                  + " Found:\n" + _existingOrderSplit);
        }
        // 8 columns. Both integer link columns are NOT NULL, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsOrderPayment = new HashMap<String, TableInfo.Column>(8);
        _columnsOrderPayment.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("_order_id", new TableInfo.Column("_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("_order_split_id", new TableInfo.Column("_order_split_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("order_split_id", new TableInfo.Column("order_split_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("txn_id", new TableInfo.Column("txn_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderPayment = new TableInfo("OrderPayment", _columnsOrderPayment, _foreignKeysOrderPayment, _indicesOrderPayment);
        final TableInfo _existingOrderPayment = TableInfo.read(db, "OrderPayment");
        if (!_infoOrderPayment.equals(_existingOrderPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderPayment(com.example.epos_2021.models.OrderPayment).\n"
                  + " Expected:\n" + _infoOrderPayment + "\n"
                  + " Found:\n" + _existingOrderPayment);
        }
        // 9 columns. Apart from _id, every Customer column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(9);
        _columnsCustomer.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("house_no", new TableInfo.Column("house_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("Customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(db, "Customer");
        if (!_infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "Customer(com.example.epos_2021.models.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        final HashMap<String, TableInfo.Column> _columnsTable = new HashMap<String, TableInfo.Column>(7);
        // The TEXT id is the key at position 1, and locked and _last_order_id are the NOT NULL
        // integers.
        _columnsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("table_status_id", new TableInfo.Column("table_status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("_last_order_id", new TableInfo.Column("_last_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable = new TableInfo("Table", _columnsTable, _foreignKeysTable, _indicesTable);
        final TableInfo _existingTable = TableInfo.read(db, "Table");
        if (!_infoTable.equals(_existingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Table(com.example.epos_2021.models.Table).\n"
                  + " Expected:\n" + _infoTable + "\n"
                  + " Found:\n" + _existingTable);
        }
        // 16 columns. Five REAL prices and two integers are NOT NULL; the rest is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(16);
        _columnsProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("preparation_location_id", new TableInfo.Column("preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("collection_preparation_location_id", new TableInfo.Column("collection_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("delivery_preparation_location_id", new TableInfo.Column("delivery_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("banquet_preparation_location_id", new TableInfo.Column("banquet_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("web_price", new TableInfo.Column("web_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("delivery_price", new TableInfo.Column("delivery_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("takeaway_price", new TableInfo.Column("takeaway_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("waiting_price", new TableInfo.Column("waiting_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("total_addons", new TableInfo.Column("total_addons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("misc", new TableInfo.Column("misc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(db, "Product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(com.example.epos_2021.models.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Category is checked the same way as the entity tables. With no entity class behind it,
        // the message's brackets hold only the table name.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("print_block_id", new TableInfo.Column("print_block_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // PrintBlock is checked like Category. sequence must be a NOT NULL integer here, as in its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPrintBlock = new HashMap<String, TableInfo.Column>(2);
        _columnsPrintBlock.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintBlock.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintBlock = new TableInfo("PrintBlock", _columnsPrintBlock, _foreignKeysPrintBlock, _indicesPrintBlock);
        final TableInfo _existingPrintBlock = TableInfo.read(db, "PrintBlock");
        if (!_infoPrintBlock.equals(_existingPrintBlock)) {
          return new RoomOpenHelper.ValidationResult(false, "PrintBlock(PrintBlock).\n"
                  + " Expected:\n" + _infoPrintBlock + "\n"
                  + " Found:\n" + _existingPrintBlock);
        }
        final HashMap<String, TableInfo.Column> _columnsAddon = new HashMap<String, TableInfo.Column>(4);
        _columnsAddon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // selected_price NOT NULL here matches AddonDao_Impl, which reads the column with no null
        // check.
        _columnsAddon.put("selected_price", new TableInfo.Column("selected_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddon = new TableInfo("Addon", _columnsAddon, _foreignKeysAddon, _indicesAddon);
        final TableInfo _existingAddon = TableInfo.read(db, "Addon");
        if (!_infoAddon.equals(_existingAddon)) {
          return new RoomOpenHelper.ValidationResult(false, "Addon(com.example.epos_2021.models.Addon).\n"
                  + " Expected:\n" + _infoAddon + "\n"
                  + " Found:\n" + _existingAddon);
        }
        final HashMap<String, TableInfo.Column> _columnsProductAddon = new HashMap<String, TableInfo.Column>(5);
        _columnsProductAddon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("addon_id", new TableInfo.Column("addon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("min_quantity", new TableInfo.Column("min_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("max_quantity", new TableInfo.Column("max_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductAddon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductAddon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductAddon = new TableInfo("ProductAddon", _columnsProductAddon, _foreignKeysProductAddon, _indicesProductAddon);
        final TableInfo _existingProductAddon = TableInfo.read(db, "ProductAddon");
        if (!_infoProductAddon.equals(_existingProductAddon)) {
          // ProductAddon's class comes from the com.garrotra.epos_2021.models package, like
          // DeletedOrderItem.
          return new RoomOpenHelper.ValidationResult(false, "ProductAddon(com.garrotra.epos_2021.models.ProductAddon).\n"
                  + " Expected:\n" + _infoProductAddon + "\n"
                  + " Found:\n" + _existingProductAddon);
        }
        final HashMap<String, TableInfo.Column> _columnsPrepLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsPrepLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrepLocation.put("printer_id", new TableInfo.Column("printer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cash_draw is a NOT NULL integer, so every PrepLocation row carries a value for it.
        _columnsPrepLocation.put("cash_draw", new TableInfo.Column("cash_draw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrepLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrepLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrepLocation = new TableInfo("PrepLocation", _columnsPrepLocation, _foreignKeysPrepLocation, _indicesPrepLocation);
        final TableInfo _existingPrepLocation = TableInfo.read(db, "PrepLocation");
        if (!_infoPrepLocation.equals(_existingPrepLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "PrepLocation(com.example.epos_2021.models.PrepLocation).\n"
                  + " Expected:\n" + _infoPrepLocation + "\n"
                  + " Found:\n" + _existingPrepLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsProductIngredient = new HashMap<String, TableInfo.Column>(4);
        _columnsProductIngredient.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("ingredient_id", new TableInfo.Column("ingredient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductIngredient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductIngredient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductIngredient = new TableInfo("ProductIngredient", _columnsProductIngredient, _foreignKeysProductIngredient, _indicesProductIngredient);
        final TableInfo _existingProductIngredient = TableInfo.read(db, "ProductIngredient");
        if (!_infoProductIngredient.equals(_existingProductIngredient)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductIngredient(com.example.epos_2021.models.ProductIngredient).\n"
                  + " Expected:\n" + _infoProductIngredient + "\n"
                  + " Found:\n" + _existingProductIngredient);
        }
        // This is reached only when all sixteen tables match their descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2a9d11fd35221f692e6250cc7d77b321", "681323d21f5814c3a5d5682bc387a176");
    // The helper is built for the builder's context and database name. By the framework's rule, a
    // null name gives an in-memory database. The callback built above is what the helper calls on
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so this method does not fix which SQLite
    // implementation opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told of changes only in the tables named here, spelled as in the SQL. A table
    // missing from this list could change without any observed query running again.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OrderItem","OrderItemAddon","OrderItemIngredient","DeletedOrderItem","Order","OrderSplit","OrderPayment","Customer","Table","Product","Category","PrintBlock","Addon","ProductAddon","PrepLocation","ProductIngredient");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Opening the writable database runs the create or open steps above if the file is not open
    // yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All sixteen deletes share one transaction. If any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back. Without
      // foreign keys, the order of the deletes does not matter.
      super.beginTransaction();
      // DELETE leaves SQLite's AUTOINCREMENT counters as they were. After clearing an OrderItem
      // table whose highest _id was 57, the next insert still gets 58.
      _db.execSQL("DELETE FROM `OrderItem`");
      _db.execSQL("DELETE FROM `OrderItemAddon`");
      _db.execSQL("DELETE FROM `OrderItemIngredient`");
      _db.execSQL("DELETE FROM `DeletedOrderItem`");
      _db.execSQL("DELETE FROM `Order`");
      _db.execSQL("DELETE FROM `OrderSplit`");
      _db.execSQL("DELETE FROM `OrderPayment`");
      _db.execSQL("DELETE FROM `Customer`");
      _db.execSQL("DELETE FROM `Table`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `PrintBlock`");
      _db.execSQL("DELETE FROM `Addon`");
      _db.execSQL("DELETE FROM `ProductAddon`");
      _db.execSQL("DELETE FROM `PrepLocation`");
      _db.execSQL("DELETE FROM `ProductIngredient`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even when a delete failed. A FULL checkpoint copies the write-ahead log into the
      // main database file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open. It rebuilds the file, which reclaims the space the deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // At build time Room checks that every converter class listed for a DAO was supplied to the
    // builder. All thirteen DAOs are entered here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrderItemDao.class, OrderItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeletedOrderItemDao.class, DeletedOrderItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderItemAddonDao.class, OrderItemAddonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderItemIngredientDao.class, OrderItemIngredientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderPaymentDao.class, OrderPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderSplitDao.class, OrderSplitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableDao.class, TableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductAddonDao.class, ProductAddonDao_Impl.getRequiredConverters());
    // AddonDao_Impl's list is empty, so it needs no converter from the builder.
    _typeConvertersMap.put(AddonDao.class, AddonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrepLocationDao.class, PrepLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The database declares no auto-migrations, so no specs have to be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so going past version 1 needs migrations added on the builder or the
    // destructive fallback that runs dropAllTables.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OrderItemDao orderItemDao() {
    // This is double-checked locking. The unlocked read serves every call after the first. Only
    // while the field is still null does a thread take the lock and check again, so two threads
    // arriving together still create a single OrderItemDao_Impl.
    if (_orderItemDao != null) {
      return _orderItemDao;
    } else {
      // The lock is this database object, shared by all thirteen accessors, so two DAOs are never
      // built at the same moment. Each DAO is built only once, so the lock is rarely taken.
      synchronized(this) {
        if(_orderItemDao == null) {
          // The DAO keeps this database object and runs all its queries through it.
          _orderItemDao = new OrderItemDao_Impl(this);
        }
        return _orderItemDao;
      }
    }
  }

  @Override
  public DeletedOrderItemDao deletedOrderItemDao() {
    if (_deletedOrderItemDao != null) {
      return _deletedOrderItemDao;
    } else {
      synchronized(this) {
        if(_deletedOrderItemDao == null) {
          // DeletedOrderItemDao_Impl comes from the com.garrotra.epos_2021.daos package, imported
          // above.
          _deletedOrderItemDao = new DeletedOrderItemDao_Impl(this);
        }
        return _deletedOrderItemDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          // The same locking pattern as orderItemDao applies, here for OrderDao_Impl.
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public OrderItemAddonDao orderItemAddonDao() {
    if (_orderItemAddonDao != null) {
      return _orderItemAddonDao;
    } else {
      synchronized(this) {
        if(_orderItemAddonDao == null) {
          _orderItemAddonDao = new OrderItemAddonDao_Impl(this);
        }
        return _orderItemAddonDao;
      }
    }
  }

  @Override
  public OrderItemIngredientDao orderItemIngredientDao() {
    if (_orderItemIngredientDao != null) {
      return _orderItemIngredientDao;
    } else {
      synchronized(this) {
        if(_orderItemIngredientDao == null) {
          _orderItemIngredientDao = new OrderItemIngredientDao_Impl(this);
        }
        return _orderItemIngredientDao;
      }
    }
  }

  @Override
  public OrderPaymentDao orderPaymentDao() {
    if (_orderPaymentDao != null) {
      return _orderPaymentDao;
    } else {
      synchronized(this) {
        if(_orderPaymentDao == null) {
          _orderPaymentDao = new OrderPaymentDao_Impl(this);
        }
        return _orderPaymentDao;
      }
    }
  }

  @Override
  public OrderSplitDao orderSplitDao() {
    if (_orderSplitDao != null) {
      return _orderSplitDao;
    } else {
      synchronized(this) {
        if(_orderSplitDao == null) {
          _orderSplitDao = new OrderSplitDao_Impl(this);
        }
        return _orderSplitDao;
      }
    }
  }

  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public TableDao tableDao() {
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        if(_tableDao == null) {
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }

  @Override
  public ProductAddonDao productAddonDao() {
    if (_productAddonDao != null) {
      return _productAddonDao;
    } else {
      synchronized(this) {
        if(_productAddonDao == null) {
          // ProductAddonDao_Impl also comes from the com.garrotra.epos_2021.daos package.
          _productAddonDao = new ProductAddonDao_Impl(this);
        }
        return _productAddonDao;
      }
    }
  }

  @Override
  public AddonDao addonDao() {
    if (_addonDao != null) {
      return _addonDao;
    } else {
      synchronized(this) {
        if(_addonDao == null) {
          // This builds the AddonDao_Impl shown earlier, whose two queries run on the calling
          // thread through this database.
          _addonDao = new AddonDao_Impl(this);
        }
        return _addonDao;
      }
    }
  }

  @Override
  public PrepLocationDao prepLocationDao() {
    if (_prepLocationDao != null) {
      return _prepLocationDao;
    } else {
      synchronized(this) {
        if(_prepLocationDao == null) {
          _prepLocationDao = new PrepLocationDao_Impl(this);
        }
        return _prepLocationDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          // The last accessor follows the same pattern: once created, the same ProductDao_Impl is
          // returned for as long as this database object lives.
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }
}
