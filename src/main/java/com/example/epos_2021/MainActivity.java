/*
 * Shows the start screen with the home page order list and buttons that open other screens into
 * flContainer on the back stack. The list is rebuilt by the sync's database writer on resume and
 * on each order-update broadcast, once an admin has signed in. Tapping an order offers its
 * payments, a discount, adding a product, or a split's payments. A discount or an added product is
 * written to the local database, then the whole order is re-read and broadcast as a create-order
 * message. Adding a product first sets cartOrder, so that a later "cart_update" broadcast carrying
 * the item as JSON is stored on that order.
 */
package com.example.epos_2021;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.activities.AdminLoginActivity;
import com.example.epos_2021.merchant.fragments.MerchantTransactionsFragment;
import com.garrotra.epos_2021.fragment.SunmiSendWifiIntegration;
import com.example.epos_2021.fragment.PaymentCardReaderFragment;
import com.example.epos_2021.online.fragments.OnlineOrdersFragment;
import com.example.epos_2021.adapters.HomePageAdapter;
import com.example.epos_2021.utils.Constants;
import com.example.epos_2021.daos.AppDatabase;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.OrderItemIngredient;
import com.example.epos_2021.models.OrderSplit;
import com.example.epos_2021.models.OrderWithItems;
import com.example.epos_2021.models.OrderWithOrderItemAddonsIngredients;
import com.example.epos_2021.models.Product;
import com.garrotra.epos_2021.fragment.NumberpadWithFlatPercetnageDialog;
import com.garrotra.epos_2021.fragment.OrderPaymentsFragment;
import com.garrotra.epos_2021.fragment.ProductAddonAndIngrediantFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The start screen: the sync state, and an entry for each screen that opens from here.
 * A screen opens in flContainer on top of the start screen; back returns to it.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Visible only while the fragment back stack is empty; the back stack listener in onCreate
     * toggles it.
     */
    private View llStart;

    /** The home page lists, built again whenever the sync stores orders. */
    private final HomePageAdapter homePageAdapter = new HomePageAdapter();
    /**
     * Rebuilds the list on every Constants.SOCKET_ORDER_UPDATE local broadcast for as long as it
     * is registered, from onCreate to onDestroy.
     */
    private final BroadcastReceiver orderUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateHomePage();
        }
    };

    /**
     * The order that this screen's product screens add to; the cart's items ("cart_update") are stored
     * on it. None until they open here.
     */
    private Order cartOrder;
    /**
     * Drops any item that arrives before addProduct has chosen an order; the item comes as JSON
     * under "order_item".
     */
    private final BroadcastReceiver cartUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (cartOrder != null) {
                storeOrderItem(new Gson().fromJson(intent.getStringExtra("order_item"), OrderItem.class));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        llStart = findViewById(R.id.llStart);
        // The app object holds on to this activity's view so that the sync code can recolour it.
        MyApp.getInstance().tvAuto = findViewById(R.id.tvAuto);
        // the sync paints it as its socket connects and disconnects; until then, as it is now
        MyApp.getInstance().tvAuto.setBackgroundTintList(ContextCompat.getColorStateList(this,
                MyApp.getInstance().socketManager.isConnected() ? R.color.chip_green_color : R.color.red));
        RecyclerView rvHomePage = findViewById(R.id.rvHomePage);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(homePageAdapter);
        // Both receivers are registered here and unregistered in onDestroy, so they also receive
        // while the activity is paused or stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(orderUpdateReceiver,
                new IntentFilter(Constants.SOCKET_ORDER_UPDATE));
        LocalBroadcastManager.getInstance(this).registerReceiver(cartUpdateReceiver, new IntentFilter("cart_update"));
        // The adapter hands over the Order for order rows only, so the cast holds.
        homePageAdapter.setOnOrderClickListener((position, data) -> showOrderOptions((Order) data));
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                llStart.setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0
                        ? View.VISIBLE : View.GONE));
        // The three transaction buttons open the same screen with a different filter: "all",
        // "archived" or "refunded".
        findViewById(R.id.btnAllTransactions).setOnClickListener(v -> openScreen(MerchantTransactionsFragment.getInstance("all")));
        findViewById(R.id.btnArchivedTransactions).setOnClickListener(v -> openScreen(MerchantTransactionsFragment.getInstance("archived")));
        findViewById(R.id.btnRefundedTransactions).setOnClickListener(v -> openScreen(MerchantTransactionsFragment.getInstance("refunded")));
        findViewById(R.id.btnWifiDirect).setOnClickListener(v -> openScreen(SunmiSendWifiIntegration.Companion.getInstance()));
        findViewById(R.id.btnCardPayment).setOnClickListener(v -> openScreen(PaymentCardReaderFragment.getInstance()));
        findViewById(R.id.btnOnlineOrders).setOnClickListener(v -> openScreen(OnlineOrdersFragment.getInstance()));
        // The screens read the signed-in admin's business as they are made: the admin signs in first.
        if (MyApp.getInstance().myPreferences.getLoggedInAdmin() == null) {
            // The sign-in screen opens on top of this one; when it finishes, onResume runs again
            // and updateHomePage can go on.
            startActivity(new Intent(this, AdminLoginActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also covers coming back from the sign-in screen, since updateHomePage does nothing until
        // an admin is stored.
        updateHomePage();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderUpdateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cartUpdateReceiver);
        super.onDestroy();
    }

    /** The home page of every order type, once the admin has signed in and the business's settings are there. */
    private void updateHomePage() {
        MyApp myApp = MyApp.getInstance();
        // Without a signed-in admin there is no business to read, so both onResume and the
        // receiver stop here.
        if (myApp.myPreferences.getLoggedInAdmin() == null) {
            return;
        }
        // The callback may not run on the UI thread, hence runOnUiThread before touching the
        // adapter; the failed-order count is not used.
        myApp.orderSyncInDatabaseManager.updateHomePage("", myApp, false, false, false, (list, failedOrderCount) -> {
            runOnUiThread(() -> homePageAdapter.setItems(list));
            return Unit.INSTANCE;
        });
    }

    /**
     * replace plus addToBackStack: back pops this transaction and restores the previous content,
     * and at a back stack count of 0 the listener shows llStart again.
     */
    public void openScreen(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** A tapped home page order: its payments (or a split's), a discount on the numpad, or adding a product. */
    private void showOrderOptions(Order order) {
        AppDatabase appDatabase = MyApp.getInstance().appDatabase;
        // A Room query on the UI thread, allowed by allowMainThreadQueries in MyApp.
        List<OrderSplit> orderSplits = appDatabase.orderDao().orderWithItems(order._id).orderSplits;
        ArrayList<String> options = new ArrayList<>();
        options.add(getString(R.string.payments));
        options.add(getString(R.string.discount));
        options.add(getString(R.string.add_product));
        // Fixed options take indexes 0 to 2 and split i takes index i + 3; with two splits, "split
        // 1" is at 3 and "split 2" at 4.
        for (int i = 0; i < orderSplits.size(); i++) {
            options.add(getString(R.string.split_payments, i + 1));
        }
        new AlertDialog.Builder(this).setTitle(order.unique_id).setItems(options.toArray(new String[0]), (dialog, which) -> {
            if (which == 0) {
                openScreen(OrderPaymentsFragment.getInstance(String.valueOf(order._id)));
            } else if (which == 1) {
                // The numpad opens with the order's total as its starting amount.
                NumberpadWithFlatPercetnageDialog numpad = NumberpadWithFlatPercetnageDialog.getInstance(order.total, getString(R.string.discount));
                numpad.setDialogDismissListener(amount -> {
                    // Re-reads the stored order so the change applies to current values rather
                    // than the tapped row's copy.
                    Order stored = appDatabase.orderDao().view(order._id);
                    // The old discount is added back before the new one is taken off: total 20
                    // with discount 2, new discount 5, gives 20 + 2 - 5 = 17.
                    stored.total += stored.discount - (Float) amount;
                    stored.discount = (Float) amount;
                    sendOrder(stored);
                });
                numpad.show(getSupportFragmentManager(), "discount");
            } else if (which == 2) {
                // names is parallel to products, so the picked index selects the same product.
                List<Product> products = appDatabase.productDao().list();
                String[] names = new String[products.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = products.get(i).name;
                }
                new AlertDialog.Builder(this).setTitle(R.string.add_product)
                        .setItems(names, (productDialog, picked) -> addProduct(order, products.get(picked))).show();
            } else {
                OrderPaymentsFragment orderPaymentsFragment = OrderPaymentsFragment.getInstance(String.valueOf(order._id));
                // Maps the option back to its split: which 4 is orderSplits.get(1), the second
                // split.
                orderPaymentsFragment.getArguments().putInt("_order_split_id", orderSplits.get(which - 3)._id);
                openScreen(orderPaymentsFragment);
            }
        }).show();
    }

    private void addProduct(Order order, Product product) {
        // Remembered so that the item the product screen later sends as "cart_update" is stored on
        // this order.
        cartOrder = order;
        // The price depends on the order type, for example the delivery price for type "3".
        product.selected_price = MyApp.calculatedProductPrice(order.order_type_id, product);
        OrderItem orderItem = new OrderItem();
        orderItem.product_id = product.id;
        orderItem.product_name = product.name;
        orderItem.price = product.selected_price;
        // Totals start from the item's initial quantity at the chosen price; the product screen
        // receives this item to fill in.
        orderItem.sub_total = orderItem.price * orderItem.quantity;
        orderItem.total = orderItem.sub_total;
        // The number of the product's stored ingredients is passed on to the product screen.
        int totalIngredients = MyApp.getInstance().appDatabase.productDao().ingredients(product.id).size();
        // its option page closes it with the activity's back press: it opens on the back stack
        ProductAddonAndIngrediantFragment.getInstance(order.order_type_id, orderItem, product, totalIngredients)
                .show(getSupportFragmentManager().beginTransaction().addToBackStack(null), "product");
    }

    /** Stores a cart item on cartOrder, with its addons and ingredients. */
    private void storeOrderItem(OrderItem orderItem) {
        AppDatabase appDatabase = MyApp.getInstance().appDatabase;
        // Links the item to the order by both the local row id and the server id.
        orderItem._order_id = cartOrder._id;
        orderItem.order_id = cartOrder.id;
        // The new row id becomes the parent id of every addon and ingredient inserted below, so
        // the item must be inserted first.
        int orderItemId = (int) appDatabase.orderItemDao().insert(orderItem);
        for (OrderItemAddon orderItemAddon : orderItem.order_item_addons) {
            orderItemAddon._order_item_id = orderItemId;
            appDatabase.orderItemAddonDao().insert(orderItemAddon);
        }
        for (OrderItemIngredient orderItemIngredient : orderItem.order_item_ingredients) {
            orderItemIngredient._order_item_id = orderItemId;
            appDatabase.orderItemIngredientDao().insert(orderItemIngredient);
        }
        // Re-reads the order and adds the item's total to both sums: total 10 plus an item of 3.5
        // gives 13.5.
        Order stored = appDatabase.orderDao().view(cartOrder._id);
        stored.sub_total += orderItem.total;
        stored.total += orderItem.total;
        sendOrder(stored);
    }

    /**
     * Stores the changed order as not yet uploaded and hands it, with its items, payments and splits,
     * to the order service, which sends it now or on its next connect.
     */
    private void sendOrder(Order order) {
        AppDatabase appDatabase = MyApp.getInstance().appDatabase;
        order.is_uploaded_on_server = false;
        appDatabase.orderDao().update(order);
        // Rebuilds the full order from the database, so the JSON includes every item, addon,
        // ingredient, payment and split, including the rows just inserted.
        OrderWithItems withItems = appDatabase.orderDao().orderWithItems(order._id);
        order.order_payments = new ArrayList<>(withItems.orderPayments);
        order.order_splits = new ArrayList<>(withItems.orderSplits);
        order.order_items = new ArrayList<>();
        for (OrderWithOrderItemAddonsIngredients item : withItems.orderItems) {
            item.orderItem.order_item_addons = new ArrayList<>(item.orderItemAddons);
            item.orderItem.order_item_ingredients = new ArrayList<>(item.orderItemIngredients);
            order.order_items.add(item.orderItem);
        }
        order.customer = appDatabase.customerDao().view(order._customer_id);
        // The order service picks up the topic and the order JSON from this local broadcast.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Constants.SOCKET_BROADCAST_TOPIC)
                .putExtra(Constants.SOCKET_TOPIC, Constants.CREATE_ORDER_TOPIC)
                .putExtra(Constants.SOCKET_DATA, new Gson().toJson(order)));
    }
}
