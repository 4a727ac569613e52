/*
 * Robolectric tests that drive OrderSyncInDatabaseManager against the app's own database and check
 * its results through the DAOs and through the lists its callbacks hand back. Orders are seeded in
 * one of two ways: order() writes them straight into orderDao, while incoming() parses server
 * payloads with Gson and store() passes them to storeOrderInDatabase. The manager calls used here
 * report through callbacks, so each helper captures the result in an AtomicReference and waits on
 * StubServer.await until it is set. Site settings in preferences and the static
 * MyApp.userPermission decide which home page sections appear.
 */
package com.garrotra.epos_2021.socket_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.StubServer;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.daos.AppDatabase;
import com.example.epos_2021.models.Customer;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderPayment;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.models.Table;
import com.example.epos_2021.models.UserPermission;
import com.example.epos_2021.utils.Constants;
import com.garrotra.epos_2021.models.Header;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** The rules of storing what the sync receives, and of the home page and history lists built from it. */
@RunWith(RobolectricTestRunner.class)
public class OrderSyncInDatabaseManagerTest {

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86,400,000, used to step dates by whole days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private MyApp app;
    private AppDatabase db;
    private OrderSyncInDatabaseManager manager;

    @Before
    public void setUp() {
        // The database and manager come from the application instance, so the manager writes to
        // the same database the assertions read.
        app = MyApp.getInstance();
        db = app.appDatabase;
        manager = app.orderSyncInDatabaseManager;
    }

    @After
    public void tearDown() {
        // A static field outlives the test, so it is cleared here; otherwise a permission set in
        // one test would open sections in the next.
        MyApp.userPermission = null;
        db.close();
    }

    /**
     * Inserts an order marked as uploaded and returns it with its local row id, so a test can set
     * customer or table fields and update the same row.
     */
    private Order order(String uniqueId, String typeId, String statusId, String createdAt) {
        Order order = new Order();
        order.unique_id = uniqueId;
        order.order_type_id = typeId;
        order.order_status_id = statusId;
        order.created_at = createdAt;
        order.is_uploaded_on_server = true;
        // insert returns the new row id as a long; keeping it in _id is what makes later
        // orderDao().update calls hit this row.
        order._id = (int) db.orderDao().insert(order);
        return order;
    }

    /** What the list builder hands its callback, as header titles with ids and order unique_ids. */
    private static List<String> shown(ArrayList<Object> list) {
        List<String> shown = new ArrayList<>();
        for (Object item : list) {
            // A header shows as its title and id, so "Collection Orders (1) -1" is the title
            // "Collection Orders (1)" with id -1; in every expected list the header ids count down
            // from -1 in the order the sections appear.
            shown.add(item instanceof Header ? ((Header) item).title + " " + ((Header) item).id : ((Order) item).unique_id);
        }
        return shown;
    }

    /**
     * Returns the raw list rather than its shown() form, so tests can reach the Order objects and
     * their attached customers; the callback's failure count is ignored here.
     */
    private ArrayList<Object> homePage(String orderTypeId, boolean showPaid, boolean showCompleted) throws InterruptedException {
        AtomicReference<ArrayList<Object>> result = new AtomicReference<>();
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        manager.updateHomePage(orderTypeId, app, showPaid, showCompleted, false, (list, failed) -> {
            result.set(list);
            return Unit.INSTANCE;
        });
        // The list arrives on the manager's own schedule; waiting until the reference is set keeps
        // the assertions from reading null.
        StubServer.await(() -> result.get() != null);
        return result.get();
    }

    /**
     * Unlike homePage, the history callback's failure count must be zero, and the list comes back
     * already turned into strings by shown().
     */
    private List<String> history(Date from, Date to, int filterType, boolean tableFilter, String query) throws InterruptedException {
        AtomicReference<ArrayList<Object>> result = new AtomicReference<>();
        manager.updateEposOrderHistory(from, to, filterType, app, tableFilter, query, false, (list, failed) -> {
            assertEquals(0, (int) failed);
            result.set(list);
            return Unit.INSTANCE;
        });
        StubServer.await(() -> result.get() != null);
        return shown(result.get());
    }

    /**
     * Copies the arguments into the ArrayList the manager takes and returns only after the
     * completion callback has run, so the DAO reads that follow see the stored rows.
     */
    private void store(Order... orders) throws InterruptedException {
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        manager.storeOrderInDatabase(new ArrayList<>(Arrays.asList(orders)), app, false, () -> {
            done.set(true);
            return Unit.INSTANCE;
        });
        StubServer.await(done::get);
    }

    private static Order incoming(String json) {
        // Gson parses leniently here, which is why the payloads can leave keys unquoted and put
        // strings in single quotes.
        return new Gson().fromJson(json, Order.class);
    }

    @Test
    public void storingKeepsCompletedOrdersSkipsUnchangedOnesAndMatchesPaymentsByTransaction() throws Exception {
        // The first store creates order u with status "5" and one item; its local row is read back
        // to compare ids and to look up children by row.
        store(incoming("{unique_id:'u', order_type_id:'2', order_status_id:'5', updated_at:'2024-05-01T10:00:00.000Z',"
                + " total:10, order_items:[{id:'i', quantity:1, price:10, sub_total:10}]}"));
        Order first = db.orderDao().viewByUniqueId("u");

        // a completed order ("5") takes no status but "10"; its children are stored all the same
        store(incoming("{unique_id:'u', order_status_id:'7', updated_at:'2024-05-02T10:00:00.000Z', total:10,"
                + " order_payments:[{txn_id:'T', amount:4}]}"));
        // The later time stamp is taken, yet status "7" is refused: the stored status stays "5".
        assertEquals("5", db.orderDao().viewByUniqueId("u").order_status_id);
        assertEquals(1, db.orderPaymentDao().list(first._id).size());
        // no item list: the stored items stay
        assertEquals(1, db.orderDao().orderWithItems(first._id).orderItems.size());
        store(incoming("{unique_id:'u', order_status_id:'10', updated_at:'2024-05-03T10:00:00.000Z', total:10,"
                + " comment:'kept', order_payments:[{id:'p', txn_id:'T', amount:4}]}"));
        Order completed = db.orderDao().viewByUniqueId("u");
        assertEquals("10", completed.order_status_id);
        // Same local _id: the order is updated in place, not inserted again under the same
        // unique_id.
        assertEquals(first._id, completed._id);
        // the payment known by its transaction id keeps its row and takes the server's id
        List<OrderPayment> payments = db.orderPaymentDao().list(first._id);
        assertEquals(1, payments.size());
        assertEquals("p", payments.get(0).id);

        // the same time stamp (in another case) and the same totals: skipped, the comment is not taken
        store(incoming("{unique_id:'u', order_status_id:'10', updated_at:'2024-05-03t10:00:00.000z', total:10,"
                + " comment:'second'}"));
        assertEquals("kept", db.orderDao().viewByUniqueId("u").comment);
        // a new total is stored even with the same time stamp
        store(incoming("{unique_id:'u', order_status_id:'10', updated_at:'2024-05-03T10:00:00.000Z', total:11,"
                + " comment:'third'}"));
        assertEquals("third", db.orderDao().viewByUniqueId("u").comment);
    }

    @Test
    public void aKnownCustomerIsReplacedKeepingItsRowAndANewOneIsAdded() throws Exception {
        // The first order brings customer c, which becomes a new customer row; that row id is kept
        // to compare later.
        store(incoming("{unique_id:'a', customer_id:'c', customer:{id:'c', name:'Ann'}}"));
        int customerRow = db.orderDao().viewByUniqueId("a")._customer_id;
        store(incoming("{unique_id:'b', customer_id:'c', customer:{id:'c', name:'Ann Lee'}}"));
        Order b = db.orderDao().viewByUniqueId("b");
        // Order b names the same server customer with a new name: no row is added, the existing
        // row takes "Ann Lee" and so does b's customer_name.
        assertEquals(customerRow, b._customer_id);
        assertEquals("Ann Lee", b.customer_name);
        assertEquals("Ann Lee", db.customerDao().view(customerRow).name);
        // an order that names the known customer without carrying it keeps the local one
        store(incoming("{unique_id:'d', customer_id:'c'}"));
        assertEquals(customerRow, db.orderDao().viewByUniqueId("d")._customer_id);
        assertEquals("Ann Lee", db.orderDao().viewByUniqueId("d").customer_name);
        // An order with neither customer_id nor customer is left with _customer_id 0.
        store(incoming("{unique_id:'c'}"));
        assertEquals(0, db.orderDao().viewByUniqueId("c")._customer_id);
    }

    @Test
    public void theHomePageShowsASectionWhenItsSettingAndTheUsersPermissionAllowIt() throws Exception {
        // Collection is enabled by "true" and delivery by "1", while waiting is turned off by "0";
        // the expected lists show both truthy forms count.
        app.myPreferences.saveSiteSettings(new Gson().fromJson("[{key:'is_collection', value:'true'},"
                + " {key:'is_delivery', value:'1'}, {key:'is_waiting', value:'0'}]",
                new TypeToken<ArrayList<SiteSetting>>() { }.getType()));
        Customer customer = new Customer();
        customer.name = "Dee";
        Order delivery = order("delivery", "3", "2", null);
        delivery._customer_id = (int) db.customerDao().insert(customer);
        db.orderDao().update(delivery);
        order("collection", "2", "1", null);
        order("collected", "2", "5", null);
        order("waiting", "5", "1", null);
        // The order of type "1" appears in no section of this page, and "collected", status "5",
        // stays hidden because showCompleted is false.
        order("dineIn", "1", "1", null);

        // no signed-in user: no section
        assertTrue(homePage("", false, false).isEmpty());

        MyApp.userPermission = new Gson().fromJson("{collection:{actions:{list:true}}, delivery:{actions:{list:true}},"
                + " waiting:{actions:{list:true}}}", UserPermission.class);
        // With permission for all three sections, waiting still stays out because its setting is
        // "0"; the sectioned page comes back for both "" and "0" as order type.
        ArrayList<Object> list = homePage("0", false, false);
        assertEquals(Arrays.asList("Collection Orders (1) -1", "collection", "Delivery Orders (1) -2", "delivery"), shown(list));
        // Index 3 is the delivery order, whose customer object is filled from the _customer_id set
        // above.
        assertEquals("Dee", ((Order) list.get(3)).customer.name);

        // Changing the static permission in place is enough: the next call reads it and drops the
        // delivery section.
        MyApp.userPermission.delivery.actions.list = false;
        assertEquals(Arrays.asList("Collection Orders (1) -1", "collection"), shown(homePage("", false, false)));
    }

    @Test
    public void paidAndCompletedSwitchesAddTodaysCompletedOrders() throws Exception {
        // The dates are built from the clock, so "today" and "yesterday" hold whenever the test
        // runs.
        long now = System.currentTimeMillis();
        String today = CommonFunctions.convertMsToDesiredFormat(now, Constants.PHP_DATE_TIME_FORMAT);
        String yesterday = CommonFunctions.convertMsToDesiredFormat(now - DAY, Constants.PHP_DATE_TIME_FORMAT);
        order("open", "2", "1", yesterday);
        order("paidToday", "2", "10", today);
        order("paidYesterday", "2", "5", yesterday);
        Order delivered = order("delivered", "3", "5", today);
        Customer customer = new Customer();
        customer.name = "Eve";
        delivered._customer_id = (int) db.customerDao().insert(customer);
        db.orderDao().update(delivered);

        // userPermission is null here, yet a page for order type "2" lists its orders; the open
        // order shows though it was created yesterday.
        assertEquals(Arrays.asList("Orders in progress (1) -1", "open"), shown(homePage("2", false, false)));
        // showCompleted adds completed orders created today: paidToday (status "10") is listed,
        // paidYesterday (status "5", created yesterday) is not.
        assertEquals(Arrays.asList("Orders in progress (1) -1", "open", "Recently completed (1) -2", "paidToday"),
                shown(homePage("2", false, true)));
        // paid orders alone: no open statuses
        assertEquals(Arrays.asList("Recently completed (1) -2", "paidToday"), shown(homePage("2", true, false)));
        // delivery orders come with their customers
        ArrayList<Object> deliveries = homePage("3", true, true);
        // Type "3" has no open order, so only the completed section appears, holding delivered,
        // status "5" and created today.
        assertEquals(Arrays.asList("Recently completed (1) -2", "delivered"), shown(deliveries));
        assertEquals("Eve", ((Order) deliveries.get(1)).customer.name);

        app.myPreferences.saveSiteSettings(new Gson().fromJson("[{key:'is_collection', value:'1'},"
                + " {key:'is_delivery', value:'0'}, {key:'is_waiting', value:'0'}]",
                new TypeToken<ArrayList<SiteSetting>>() { }.getType()));
        MyApp.userPermission = new Gson().fromJson("{collection:{actions:{list:true}}}", UserPermission.class);
        // Only collection is enabled and permitted, so one section holds both type "2" orders
        // shown before: paidToday, created today, ahead of open, created yesterday.
        assertEquals(Arrays.asList("Collection Orders (2) -1", "paidToday", "open"), shown(homePage("", false, true)));
    }

    @Test
    public void theHistoryGroupsOrdersByDayOrWeekNewestFirst() throws Exception {
        Calendar day1 = Calendar.getInstance();
        // Calendar.set leaves the current milliseconds in place; only the day and noon matter
        // here.
        day1.set(2024, Calendar.MARCH, 1, 12, 0, 0);
        Date from = day1.getTime();
        // The range ends nine days after the start, at the same time of day.
        Date to = new Date(from.getTime() + 9 * DAY);
        // "first" is created at nine, before the start's noon, yet is listed: the start day counts
        // from its beginning.
        order("first", "2", "5", "2024-03-01 09:00:00");
        order("third", "1", "2", "2024-03-03 09:00:00");
        order("ninth", "3", "10", "2024-03-09 09:00:00");
        // open, status "8", appears in none of the expected lists, while statuses "2", "5" and
        // "10" do.
        order("open", "2", "8", "2024-03-03 10:00:00");

        // Filter type 1 makes one header per day that has orders, newest day first; within a group
        // the newest order comes first, as the week list shows with third ahead of first.
        assertEquals(Arrays.asList("09 Mar 2024 -1", "ninth", "03 Mar 2024 -2", "third", "01 Mar 2024 -3", "first"),
                history(from, to, 1, false, ""));
        // weeks from the first day, the last one running past the end
        assertEquals(Arrays.asList("08 Mar - 14 Mar 2024 -1", "ninth", "01 Mar - 07 Mar 2024 -2", "third", "first"),
                history(from, to, 2, false, ""));
        // Filter type 0 covers only the start day, so just "first" is found though the range runs
        // nine days.
        assertEquals(Arrays.asList("01 Mar 2024 -1", "first"), history(from, to, 0, false, ""));
    }

    @Test
    public void theHistorySearchesTablesCustomersMobilesOrNames() throws Exception {
        Customer customer = new Customer();
        customer.mobile = "07700900123";
        // byMobile gets a customer whose only detail is a mobile number.
        Order byMobile = order("byMobile", "3", "2", "2024-03-01 09:00:00");
        byMobile._customer_id = (int) db.customerDao().insert(customer);
        db.orderDao().update(byMobile);
        Order atTable = order("atTable", "1", "2", "2024-03-01 10:00:00");
        atTable.table_number = "12";
        // The name holds "900" as well, so the number search below must not look at names.
        atTable.customer_name = "Rob 900";
        db.orderDao().update(atTable);
        // Start and end are the same instant; with filter type 0 the whole day is searched.
        Date day = CommonFunctions.convertStringDateToDate("2024-03-01 12:00:00", Constants.PHP_DATE_TIME_FORMAT);

        // With the table filter on, "12" is matched against table numbers, finding atTable.
        assertEquals(Arrays.asList("01 Mar 2024 -1", "atTable"), history(day, day, 0, true, "12"));
        // a number searches the customers' mobiles, other text the names
        assertEquals(Arrays.asList("01 Mar 2024 -1", "byMobile"), history(day, day, 0, false, " 900 "));
        // The padded " 900 " above matched a mobile with no spaces, so the query is searched
        // without them; "rob" finds "Rob 900", so the name search ignores case.
        assertEquals(Arrays.asList("01 Mar 2024 -1", "atTable"), history(day, day, 0, false, "rob"));
        // over several days, each day searches the number as typed
        Order later = order("later", "3", "2", "2024-03-02 09:00:00");
        later._customer_id = byMobile._customer_id;
        db.orderDao().update(later);
        // later shares byMobile's customer, so the same mobile is found on both days, each under
        // its own header, newest first.
        assertEquals(Arrays.asList("02 Mar 2024 -1", "later", "01 Mar 2024 -2", "byMobile"),
                history(day, new Date(day.getTime() + DAY), 1, false, " 900 "));
    }

    @Test
    public void aTableStatusChangeAfterASyncTaskIsStored() throws Exception {
        // The table starts "Vacant" with status id "1".
        db.tableDao().insert(new Gson().fromJson("{id:'t', number:'4', status:'Vacant', table_status_id:'1'}",
                Table.class));
        Order dineIn = order("dineIn", "1", "1", null);
        // table_id is set on the object only, not saved, so the manager reads the table from the
        // order it is given.
        dineIn.table_id = "t";
        // a finished task leaves the manager's scope cancelled
        homePage("1", false, false);

        // changeTableStatus takes no callback, so the test waits until the table row shows the new
        // status.
        manager.changeTableStatus(dineIn, "2", "Taking Order", app);
        StubServer.await(() -> "Taking Order".equals(db.tableDao().view("t").status));
        assertEquals("2", db.tableDao().view("t").table_status_id);

        Order collection = order("collection", "2", "1", null);
        collection.table_id = "t";
        // The collection order, type "2", points at the same table, but its change is expected to
        // leave the table as it was.
        manager.changeTableStatus(collection, "4", "Served", app);
        // A change that never happens gives nothing to wait for, so the test sleeps 300 ms before
        // checking.
        Thread.sleep(300);
        assertEquals("Taking Order", db.tableDao().view("t").status);
    }
}
