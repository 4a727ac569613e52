/*
 * Runs the app's order sync end to end under Robolectric against the Node stub server. Tests save
 * preferences or insert rows, then start the service that MyApp asked Android for, and talk to it
 * through a second socket.io client that joins the same business. Events that client hears go into
 * a list. Rows are checked by polling the DAOs with StubServer.await, which also runs the main
 * looper where the answers arrive. awaitStored also takes and drops app.lock, so that assertions
 * read a row only after the batch that wrote it has finished.
 */
package com.example.epos_2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.models.Admin;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderPayment;
import com.example.epos_2021.models.OrderWithItems;
import com.example.epos_2021.models.OrderWithOrderItemAddonsIngredients;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.models.User;
import com.example.epos_2021.models.UserPermission;
import com.example.epos_2021.utils.Constants;
import com.garrotra.epos_2021.services.SocketIoForegroundService;
import com.garrotra.epos_2021.socket_manage.SocketManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The order sync from the start: MyApp starts the order service, which connects to the stub server as
 * the business's device; a second socket.io client there is another device of the same business.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSyncTest {

    private MyApp app;
    private StubServer server;
    /**
     * Null until startService runs. tearDown destroys it only when set, and a test that destroys
     * the service itself sets this back to null so that tearDown does not destroy it a second
     * time.
     */
    private ServiceController<SocketIoForegroundService> service;
    /**
     * A second socket.io client, joined with the business id that setUp saves ("7"), so that the
     * server treats it as another device of this business.
     */
    private Socket otherDevice;
    /** What the other device hears: event name, then the JSON. */
    private final List<Object[]> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = MyApp.getInstance();
        // signed in on an earlier run: the business, and the user at the till
        app.myPreferences.saveBusinessId("7");
        app.myPreferences.saveLoggedInUser(new Gson().fromJson("{'id':'u9'}", User.class));
        // Constructing the server also points the REST base URL, SocketManager and the service at
        // its address. It must therefore come before anything that connects, including the client
        // built just below.
        server = new StubServer("src/test/resources/sync-seed.json");
        IO.Options options = new IO.Options();
        options.query = "businessId=7";
        otherDevice = IO.socket(server.url, options);
        // Listeners go on before connect, so that no event sent after the connection opens is
        // missed. Each one records the event's name with its first argument, which heardLast later
        // casts to JSONObject.
        for (String event : Arrays.asList(Constants.CREATE_ORDER_TOPIC, Constants.UPDATE_TABLE)) {
            otherDevice.on(event, args -> heard.add(new Object[]{event, args[0]}));
        }
        otherDevice.connect();
        // Blocks until the client is connected, so that anything the tests emit is not sent to a
        // socket that is still opening.
        StubServer.await(otherDevice::connected);
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        otherDevice.close();
        server.close();
        // The database is closed so that the next test does not reuse its open connection.
        app.appDatabase.close();
    }

    /** Android starts the service that MyApp asked for; it connects and syncs. */
    private void startService() throws InterruptedException {
        // Robolectric records the start that MyApp requested instead of running it. The intent is
        // taken from that record and checked to name SocketIoForegroundService. Taking it uses it
        // up, so a second call in the same test would find no intent unless another start had been
        // requested.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SocketIoForegroundService.class.getName(), started.getComponent().getClassName());
        // create() runs onCreate and startCommand(0, 1) runs onStartCommand with flags 0 and start
        // id 1. After this the service connects and syncs.
        service = Robolectric.buildService(SocketIoForegroundService.class, started).create().startCommand(0, 1);
    }

    private Order stored(String uniqueId) {
        return app.appDatabase.orderDao().viewByUniqueId(uniqueId);
    }

    /** Waits for the order's row, then for the end of the batch that stores it (it holds the lock). */
    private Order awaitStored(String uniqueId) throws InterruptedException {
        // The order row can appear before the rest of its batch (items, payments, splits) is
        // written, which is why the lock step follows.
        StubServer.await(() -> stored(uniqueId) != null);
        // The writer holds app.lock for the whole batch. Taking the lock blocks until that batch
        // ends, and releasing it at once leaves the service free to go on.
        app.lock.lock();
        app.lock.unlock();
        // Read again after the batch, so that fields set later in the same batch are seen.
        return stored(uniqueId);
    }

    private JSONObject heardLast(String event, String key, String value) throws Exception {
        // Walks from the newest entry to the oldest, so the latest matching event wins. Returns
        // null when none matches.
        for (int i = heard.size() - 1; i >= 0; i--) {
            JSONObject json = (JSONObject) heard.get(i)[1];
            if (heard.get(i)[0].equals(event) && value.equals(json.optString(key))) return json;
        }
        return null;
    }

    private void awaitHeard(String event, String key, String value) throws InterruptedException {
        StubServer.await(() -> {
            try {
                // await takes a BooleanSupplier, which cannot throw checked exceptions.
                // heardLast's JSON access is therefore wrapped, and any failure becomes an
                // AssertionError that fails the test.
                return heardLast(event, key, value) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    // J8
    @Test
    public void anOrderFromAnotherDeviceIsStoredWithItsItemsAddonsIngredientsPaymentsAndSplits() throws Exception {
        startService();
        // The server passes this event on to the business's other connected devices, here the
        // service. The payload nests a customer, one split, a payment tied to that split, and one
        // item with an addon and an ingredient.
        otherDevice.emit(Constants.CREATE_ORDER_TOPIC, new JSONObject("{unique_id:'o-1', order_type_id:'2',"
                + " order_status_id:'7', order_status:'Part Payment Received', total:20, total_paid:5,"
                + " customer_id:'c-1', customer:{id:'c-1', name:'Ann'},"
                + " order_splits:[{id:'s-1'}],"
                + " order_payments:[{id:'p-1', amount:5, order_split_id:'s-1', payment_method_name:'Cash'}],"
                + " order_items:[{id:'i-1', product_name:'Soup', quantity:2, price:5, sub_total:10,"
                + "   order_item_addons:[{id:'a-1', addon_name:'Bread', quantity:2, price:0.5}],"
                + "   order_item_ingredients:[{id:'g-1', ingredient_name:'Cream', quantity:1, price:1}]}]}"));
        Order order = awaitStored("o-1");
        // An order that came from the server counts as uploaded as soon as it is stored.
        assertTrue(order.is_uploaded_on_server);
        assertEquals("Ann", order.customer_name);
        // The customer is stored in its own table as well, linked by the order's local
        // _customer_id.
        assertEquals("Ann", app.appDatabase.customerDao().view(order._customer_id).name);
        OrderWithItems withItems = app.appDatabase.orderDao().orderWithItems(order._id);
        OrderPayment payment = withItems.orderPayments.get(0);
        assertEquals(5f, payment.amount, 0f);
        // The payment names its split by the remote id "s-1", but it is stored with the split's
        // local _id.
        assertEquals(withItems.orderSplits.get(0)._id, payment._order_split_id);
        OrderWithOrderItemAddonsIngredients item = withItems.orderItems.get(0);
        assertEquals("Bread", item.orderItemAddons.get(0).addon_name);
        assertEquals("Cream", item.orderItemIngredients.get(0).ingredient_name);
        // addons 2 x 0.50 and ingredient 1 x 1.00, each per unit of the 2 items: 10 + 2 + 2
        assertEquals(14f, item.orderItem.total, 0.001f);
    }

    // J9
    @Test
    public void localOrdersNotYetUploadedAreSentOnConnectAndMarkedUploadedWhenTheyComeBack() throws Exception {
        // Neither order sets is_uploaded_on_server, so failedOrder counts both, giving 2 before
        // the service starts.
        for (String uniqueId : Arrays.asList("local-1", "local-2")) {
            Order local = new Order();
            local.unique_id = uniqueId;
            local.order_type_id = "2";
            local.order_action_id = "1";
            local.total = 12;
            app.appDatabase.orderDao().insert(local);
        }
        assertEquals(2, app.appDatabase.orderDao().failedOrder());

        startService();
        // Both orders are sent once the service connects; the other device hearing local-1 shows
        // the upload happened.
        awaitHeard(Constants.CREATE_ORDER_TOPIC, "unique_id", "local-1");
        // nothing paid on an order with an action: "Order Taken"
        assertEquals("2", heardLast(Constants.CREATE_ORDER_TOPIC, "unique_id", "local-1").getString("order_status_id"));
        // Each order is flagged uploaded when the server echoes it back, so the count drops from 2
        // to 0.
        StubServer.await(() -> app.appDatabase.orderDao().failedOrder() == 0);
        // The status chosen for the outgoing payload is also written to the local row.
        assertEquals("Order Taken", stored("local-2").order_status);
    }

    // J10
    @Test
    public void theStartScreenListsTheHomePageAndAddsAnOrderThatArrives() throws Exception {
        // A signed-in admin, collection on with delivery and waiting off, and permission to list
        // collection orders. Together these make the home page show a "Collection Orders" row.
        app.myPreferences.saveLoggedInAdmin(new Admin());
        app.myPreferences.saveSiteSettings(new Gson().fromJson("[{key:'is_collection', value:'1'},"
                + " {key:'is_delivery', value:'0'}, {key:'is_waiting', value:'0'}]",
                new TypeToken<ArrayList<SiteSetting>>() { }.getType()));
        // userPermission is static and outlives the test, so the finally block resets it to null.
        MyApp.userPermission = new Gson().fromJson("{collection:{actions:{list:true}}}", UserPermission.class);
        // The activity is set up before the service starts, so it is on screen when the fetched
        // and relayed orders arrive.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            startService();
            RecyclerView rvHomePage = c.get().findViewById(R.id.rvHomePage);
            // the seed's two orders of this business, fetched on connect
            StubServer.await(() -> rows(rvHomePage).contains("Collection Orders (2)"));

            otherDevice.emit(Constants.CREATE_ORDER_TOPIC, new JSONObject("{unique_id:'o-2', order_type_id:'2',"
                    + " order_status_id:'1', order_status:'Taking Order', total:4.5,"
                    + " customer_id:'c-2', customer:{id:'c-2', name:'Bo'}}"));
            // The arriving order raises the count from the seed's 2 to 3.
            StubServer.await(() -> rows(rvHomePage).contains("Collection Orders (3)"));
            // The row at index 1, right after the header row, is the new order: unique id,
            // customer name, status and the total with a pound sign and two decimals.
            assertEquals("o-2  Bo  Taking Order  \u00a34.50", rows(rvHomePage).get(1));
        } finally {
            MyApp.userPermission = null;
        }
    }

    /**
     * Robolectric does not lay out views by itself. Measuring and laying the list out at 720 by
     * 2000 makes it bind its children, and only the children that fit in that height are read.
     * Each child is cast to TextView.
     */
    private static List<String> rows(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(((TextView) rv.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void theSyncChipTurnsRedWhenTheOrderServiceStops() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            View tvAuto = c.get().findViewById(R.id.tvAuto);
            startService();
            // The seed order being stored shows that the service has connected and fetched, so the
            // chip has had time to turn green.
            awaitStored("seed-new");
            StubServer.await(() -> tvAuto.getBackgroundTintList().getDefaultColor() == app.getColor(R.color.chip_green_color));
            // Android ends the service
            service.destroy();
            // Set back to null so that tearDown does not destroy the service again.
            service = null;
            StubServer.await(() -> tvAuto.getBackgroundTintList().getDefaultColor() == app.getColor(R.color.red));
        }
    }

    @Test
    public void tablesFromOtherDevicesAreStoredButNotThisUsersOrUnsignedOnes() throws Exception {
        startService();
        awaitStored("seed-new");
        // "u9" is the id of the user that setUp saved as logged in, so this table counts as this
        // user's own.
        otherDevice.emit(Constants.UPDATE_TABLE, new JSONObject("{id:'t-own', number:'1', updater_id:'u9'}"));
        otherDevice.emit(Constants.UPDATE_TABLE, new JSONObject("{id:'t-unsigned', number:'2'}"));
        otherDevice.emit(Constants.UPDATE_TABLE, new JSONObject("{id:'t-other', number:'3', updater_id:'u5', status:'Served'}"));
        // The test relies on one connection delivering events in order. Once t-other, sent last,
        // is stored, the two earlier tables have already been handled and can be checked as
        // absent.
        StubServer.await(() -> app.appDatabase.tableDao().view("t-other") != null);
        assertEquals("Served", app.appDatabase.tableDao().view("t-other").status);
        assertNull(app.appDatabase.tableDao().view("t-own"));
        assertNull(app.appDatabase.tableDao().view("t-unsigned"));
    }

    @Test
    public void ordersFollowedAtOnceByTablesAreAllStored() throws Exception {
        startService();
        awaitStored("seed-new");
        // 40 orders and 40 tables, interleaved one after the other, so that table handling runs
        // while order batches are still being stored.
        for (int i = 0; i < 40; i++) {
            otherDevice.emit(Constants.CREATE_ORDER_TOPIC, new JSONObject("{unique_id:'burst-" + i + "', order_type_id:'2'}"));
            otherDevice.emit(Constants.UPDATE_TABLE, new JSONObject("{id:'t-" + i + "', updater_id:'u5'}"));
        }
        StubServer.await(() -> app.appDatabase.tableDao().view("t-39") != null);
        for (int i = 0; i < 40; i++) {
            // Each burst order is awaited in turn, every one with its own 10 s limit.
            awaitStored("burst-" + i);
        }
    }

    @Test
    public void onlyOrdersChangedSinceTheLastSyncAreFetchedOnConnect() throws Exception {
        // A row that is already uploaded with an updated_at time. The service asks only for orders
        // changed after the newest such time, so among the seed orders only seed-new is expected.
        Order synced = new Order();
        synced.unique_id = "synced";
        synced.is_uploaded_on_server = true;
        synced.updated_at = "2024-03-01T10:00:00.000Z";
        app.appDatabase.orderDao().insert(synced);

        startService();
        awaitStored("seed-new");
        assertTrue(stored("seed-new").is_uploaded_on_server);
        assertNull(stored("seed-old"));
        assertNull(stored("seed-other"));
    }

    private void broadcast(String topic, String json) {
        // The service listens for SOCKET_BROADCAST_TOPIC and emits the topic it is given, with the
        // JSON string as data, like a screen of the app would.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(Constants.SOCKET_BROADCAST_TOPIC)
                .putExtra(Constants.SOCKET_TOPIC, topic).putExtra(Constants.SOCKET_DATA, json));
    }

    @Test
    public void appBroadcastsEmitTheOrderTheTableAndTheOrderStatus() throws Exception {
        startService();
        awaitStored("seed-new");

        broadcast(Constants.CREATE_ORDER_TOPIC, "{unique_id:'b-1', order_type_id:'2', order_status_id:'1', total:3}");
        awaitHeard(Constants.CREATE_ORDER_TOPIC, "unique_id", "b-1");
        // the order's emitter has stopped (it pauses 1 s after each event)
        Thread.sleep(1500);
        // a busy device: the table joins the queue while the status change is being taken from it,
        // and before the status change's emitter has seen that it was the first
        Field queue = SocketIoForegroundService.class.getDeclaredField("eventQueue");
        // The private eventQueue is replaced with a list whose isEmpty and add each sleep 300 ms.
        // This widens the gap between taking an event and checking for more, so the table
        // broadcast lands in the middle of the status change's handling.
        queue.setAccessible(true);
        queue.set(service.get(), new ArrayList<Object>() {
            @Override
            public boolean isEmpty() {
                boolean empty = super.isEmpty();
                pause();
                return empty;
            }

            @Override
            public boolean add(Object event) {
                boolean added = super.add(event);
                pause();
                return added;
            }

            void pause() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        });
        broadcast(Constants.ORDER_STATUS_UPDATE, "{unique_id:'b-1', order_status_id:'5', order_status:'Completed'}");
        // Sent straight after the status change on the same thread, so the two queue up together.
        broadcast(Constants.UPDATE_TABLE, "{id:'t-1', number:'5', updater_id:'u9', status:'Served'}");
        // each leaves under its own name
        awaitHeard(Constants.UPDATE_TABLE, "id", "t-1");
        // The status change reaches the server and comes back, and its echo updates the stored
        // status to "5".
        StubServer.await(() -> stored("b-1") != null && "5".equals(stored("b-1").order_status_id));
        assertTrue(stored("b-1").is_uploaded_on_server);
        // this user's own table comes back to this device too, and is not stored again
        assertNull(app.appDatabase.tableDao().view("t-1"));
    }

    @Test
    public void socketManagerSendsTheOrdersItKeptWhileOfflineOnceItConnects() throws Exception {
        // connected twice while the server can't be reached, it still handles each event once
        String url = SocketManager.serverUrl;
        // The test assumes nothing listens on port 1 of the loopback address, so every connect
        // attempt fails.
        SocketManager.serverUrl = "http://127.0.0.1:1";
        app.socketManager.initialize();
        app.socketManager.connect(app);
        // The first connect has registered its listeners once "connect" has one.
        StubServer.await(() -> app.socketManager.socket.hasListeners("connect"));
        app.socketManager.connect(app);
        Thread.sleep(500);
        // The second connect must not register handlers again: exactly one handler for
        // CREATE_ORDER_TOPIC.
        assertEquals(1, app.socketManager.socket.listeners(Constants.CREATE_ORDER_TOPIC).size());
        // Stops the reconnect attempts against the unreachable address before the real URL is put
        // back.
        app.socketManager.socket.disconnect();
        SocketManager.serverUrl = url;
        // MyApp joined it before this test pointed it at the stub server: join it again
        app.socketManager.initialize();
        Order order = new Gson().fromJson("{unique_id:'sm-1', order_type_id:'2', total:3}", Order.class);
        // Emitted before connect is called, so SocketManager has to hold the order until it
        // connects.
        app.socketManager.emitEvent(Constants.CREATE_ORDER_TOPIC, order, app, false);
        app.socketManager.connect(app);
        // The server echoes the order back, and that echo stores it as uploaded.
        assertTrue(awaitStored("sm-1").is_uploaded_on_server);
    }

    @Test
    public void outsideAutoSyncNothingIsSent() throws Exception {
        // Written to the "epos_2021" preferences file before the service starts, so the service
        // reads manual mode from the start.
        app.getSharedPreferences("epos_2021", 0).edit().putString("order_sync_mode", "manual").apply();
        Order local = new Order();
        local.unique_id = "local-2";
        local.order_type_id = "2";
        // A local order that is not uploaded; in auto mode it would be sent on connect.
        app.appDatabase.orderDao().insert(local);

        startService();
        awaitStored("seed-new");
        broadcast(Constants.CREATE_ORDER_TOPIC, "{unique_id:'b-2', order_type_id:'2'}");
        otherDevice.emit(Constants.UPDATE_TABLE, new JSONObject("{id:'t-mark', updater_id:'u5'}"));
        // the other device's table arrives after anything this device would have sent before it
        StubServer.await(() -> app.appDatabase.tableDao().view("t-mark") != null);
        // Half a second more of leeway for any late emit before checking that nothing was heard.
        Thread.sleep(500);
        assertNull(heardLast(Constants.CREATE_ORDER_TOPIC, "unique_id", "b-2"));
        assertNull(heardLast(Constants.CREATE_ORDER_TOPIC, "unique_id", "local-2"));
        // The local order is still counted as not uploaded.
        assertEquals(1, app.appDatabase.orderDao().failedOrder());
    }
}
