/*
 * This class declares the fourteen entity classes and the thirteen DAO accessors that
 * AppDatabase_Impl implements, at schema version 1. Two of the DAOs and two of the entities come
 * from the com.garrotra.epos_2021 packages. Because the schema in AppDatabase_Impl is written out
 * in full, adding or changing an entity here also means changing its CREATE statement and its
 * validation columns there.
 */
package com.example.epos_2021.daos;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.example.epos_2021.models.Addon;
import com.example.epos_2021.models.Customer;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.OrderItemIngredient;
import com.example.epos_2021.models.OrderPayment;
import com.example.epos_2021.models.OrderSplit;
import com.example.epos_2021.models.PrepLocation;
import com.example.epos_2021.models.Product;
import com.example.epos_2021.models.ProductIngredient;
import com.example.epos_2021.models.Table;
import com.garrotra.epos_2021.daos.DeletedOrderItemDao;
import com.garrotra.epos_2021.daos.ProductAddonDao;
import com.garrotra.epos_2021.models.DeletedOrderItem;
import com.garrotra.epos_2021.models.ProductAddon;

/**
 * The app's local database. Room's annotation processor does not run in this build: AppDatabase_Impl
 * (the schema, also of the Category and PrintBlock tables that the print queries join) and the DAOs'
 * _Impl classes are written in the form it generates.
 */
@Database(entities = {OrderItem.class, OrderItemAddon.class, OrderItemIngredient.class, DeletedOrderItem.class,
        Order.class, OrderSplit.class, OrderPayment.class, Customer.class, Table.class, Product.class,
        Addon.class, ProductAddon.class, PrepLocation.class, ProductIngredient.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Each accessor returns the one DAO instance that AppDatabase_Impl creates on its first call
    // for this database object. Callers may therefore keep the reference.
    public abstract OrderItemDao orderItemDao();

    public abstract DeletedOrderItemDao deletedOrderItemDao();

    public abstract OrderDao orderDao();

    public abstract OrderItemAddonDao orderItemAddonDao();

    public abstract OrderItemIngredientDao orderItemIngredientDao();

    public abstract OrderPaymentDao orderPaymentDao();

    public abstract OrderSplitDao orderSplitDao();

    public abstract CustomerDao customerDao();

    public abstract TableDao tableDao();

    public abstract ProductAddonDao productAddonDao();

    public abstract AddonDao addonDao();

    public abstract PrepLocationDao prepLocationDao();

    public abstract ProductDao productDao();
}
