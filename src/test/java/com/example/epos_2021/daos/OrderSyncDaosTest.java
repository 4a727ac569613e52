/*
 * Tests the order, payment, split, item, table, customer and ingredient DAOs against the app's own
 * Room database under Robolectric. Each test stores rows first, mostly through the order helper,
 * then reads them back through DAO queries and checks what comes back. The first assertions expect
 * the order table to start empty. The history checks also expect the rows in a fixed order, so a
 * change to a query's sort order breaks them.
 */
package com.example.epos_2021.daos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.models.Customer;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.OrderItemIngredient;
import com.example.epos_2021.models.OrderPayment;
import com.example.epos_2021.models.OrderSplit;
import com.example.epos_2021.models.OrderWithItems;
import com.example.epos_2021.models.Table;
import com.example.epos_2021.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The DAO methods the order sync and the home and history lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class OrderSyncDaosTest {

    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000 = 86,400,000), used to step the clock back to
     * yesterday.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The database the app itself holds; it is set before each test and closed after it.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        // Taken from the app instance, so the DAOs run against the same database the screens use.
        db = MyApp.getInstance().appDatabase;
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Stores an order at once, so fields set after this call reach the table only through an
     * explicit update, as the tests do. The returned order carries its new row id in _id.
     */
    private Order order(String uniqueId, String typeId, String statusId, boolean uploaded, String updatedAt, String createdAt) {
        Order order = new Order();
        order.unique_id = uniqueId;
        order.order_type_id = typeId;
        order.order_status_id = statusId;
        order.is_uploaded_on_server = uploaded;
        order.updated_at = updatedAt;
        order.created_at = createdAt;
        // The insert returns the new row id as a long; it is cast to fit the int _id.
        order._id = (int) db.orderDao().insert(order);
        return order;
    }

    /**
     * Keeps the query's row order, so each assertEquals on the result checks the sort order as
     * well as which rows came back.
     */
    private static List<String> uniqueIds(List<Order> orders) {
        List<String> ids = new ArrayList<>();
        for (Order order : orders) ids.add(order.unique_id);
        return ids;
    }

    @Test
    public void notUploadedOrdersAndTheLastSyncTime() {
        // With no orders stored, the newest-timestamp query gives null and the not-uploaded count
        // gives 0.
        assertNull(db.orderDao().lastUpdatedOrderTimeStamp());
        assertEquals(0, db.orderDao().failedOrder());
        order("a", "1", "2", true, "2024-05-01T10:00:00.000Z", null);
        order("b", "1", "2", true, "2024-05-02T09:00:00.000Z", null);
        // "c" is the only order not uploaded. Its updated_at is later than those of "a" and "b",
        // yet the expected sync time below is b's, because only uploaded rows count.
        Order local = order("c", "2", "1", false, "2024-06-01T08:00:00.000Z", null);
        local.service_charge = 1.5f;
        local.delivery_charge = 2.5f;
        local.discount = 3f;
        local.comment = "ring twice";
        // Needed because the charges and comment were set after the helper had already inserted
        // the row.
        db.orderDao().update(local);

        // the newest timestamp the server has sent; local changes are not counted
        assertEquals("2024-05-02T09:00:00.000Z", db.orderDao().lastUpdatedOrderTimeStamp());
        // The count and the list both hold only "c", the single order with is_uploaded_on_server
        // false.
        assertEquals(1, db.orderDao().failedOrder());
        assertEquals(Collections.singletonList("c"), uniqueIds(db.orderDao().failedOrderList()));
        // Lookup by unique id returns the stored row with its row id; an unknown id such as "d"
        // gives null.
        assertEquals(local._id, db.orderDao().viewByUniqueId("c")._id);
        assertNull(db.orderDao().viewByUniqueId("d"));

        // A delta of 0 asks for the stored float exactly: 2.5 comes back as it was written.
        assertEquals(2.5f, db.orderDao().viewDeliveryDiscount("c").delivery_charge, 0);
        assertEquals("ring twice", db.orderDao().viewDeliveryDiscount("c").comment);
        assertNull(db.orderDao().viewDeliveryDiscount("d"));
    }

    @Test
    public void anOrderIsReadBackWithItsPaymentsSplitsItemsAddonsAndIngredients() {
        // A second order, so the checks can show that children of one order never show up under
        // the other.
        Order order = order("a", "1", "2", false, null, null);
        Order other = order("b", "1", "2", false, null, null);
        OrderPayment payment = new OrderPayment();
        payment._order_id = order._id;
        payment.amount = 12f;
        db.orderPaymentDao().insert(payment);
        OrderSplit split = new OrderSplit();
        split._order_id = order._id;
        db.orderSplitDao().insert(split);
        // Holds the row ids of the three items: the first two belong to "a", the third to "b".
        int[] items = new int[3];
        for (int i = 0; i < 3; i++) {
            OrderItem item = new OrderItem();
            item._order_id = i < 2 ? order._id : other._id;
            items[i] = (int) db.orderItemDao().insert(item);
        }
        OrderItemAddon addon = new OrderItemAddon();
        // The addon and the ingredient hang only on the second item, so the first item's lists
        // must come back empty.
        addon._order_item_id = items[1];
        addon.addon_name = "Cheese";
        db.orderItemAddonDao().insert(addon);
        OrderItemIngredient ingredient = new OrderItemIngredient();
        ingredient._order_item_id = items[1];
        ingredient.without = true;
        db.orderItemIngredientDao().insert(ingredient);

        // Reads the order together with its payments, splits and items, each item with its addons
        // and ingredients.
        OrderWithItems stored = db.orderDao().orderWithItems(order._id);
        assertEquals("a", stored.order.unique_id);
        assertEquals(12f, stored.orderPayments.get(0).amount, 0);
        assertEquals(1, stored.orderSplits.size());
        // Two items, not three: the third was stored under the other order.
        assertEquals(2, stored.orderItems.size());
        assertTrue(stored.orderItems.get(0).orderItemAddons.isEmpty());
        // Items come back in insert order here, so index 1 is the item that carries the addon.
        assertEquals(items[1], stored.orderItems.get(1).orderItem._id);
        assertEquals("Cheese", stored.orderItems.get(1).orderItemAddons.get(0).addon_name);
        assertTrue(stored.orderItems.get(1).orderItemIngredients.get(0).without);
        assertTrue(db.orderDao().orderWithItems(other._id).orderPayments.isEmpty());
        // No order has row id 99, so the whole result is null rather than an empty wrapper.
        assertNull(db.orderDao().orderWithItems(99));
    }

    @Test
    public void storingARowAgainReplacesItAndOtherChildrenAreDeleted() {
        Table table = new Table();
        table.id = "t1";
        table.number = "4";
        // Storing the same table row twice replaces it instead of failing or adding a second row:
        // view("t1") then reads the later _last_order_id, 7.
        db.tableDao().insert(table);
        table._last_order_id = 7;
        db.tableDao().insert(table);
        assertEquals(7, db.tableDao().view("t1")._last_order_id);
        assertEquals("4", db.tableDao().view("t1").number);

        // the sync inserts each payment twice, the second time with its row id
        OrderPayment payment = new OrderPayment();
        payment._order_id = 1;
        payment.id = "pay-1";
        payment.txn_id = "txn-1";
        // The first insert returns the row id, which is kept in _id. The second insert carries
        // that _id, so it replaces the row: order 1 still has one payment, and that payment now
        // has split 3.
        payment._id = (int) db.orderPaymentDao().insert(payment);
        payment._order_split_id = 3;
        db.orderPaymentDao().insert(payment);
        assertEquals(1, db.orderPaymentDao().list(1).size());
        assertEquals(payment._id, db.orderPaymentDao().viewByTransactionId("txn-1")._id);
        assertEquals(1, db.orderPaymentDao().listBySplit(3).size());
        // Deletes the order's payments whose id is not in the list. Keeping "pay-1" leaves it in
        // place; an empty list deletes every payment of order 1.
        db.orderPaymentDao().deleteOtherIdsButNotThis(1, Collections.singletonList("pay-1"));
        assertEquals("pay-1", db.orderPaymentDao().view("pay-1").id);
        db.orderPaymentDao().deleteOtherIdsButNotThis(1, new ArrayList<>());
        assertNull(db.orderPaymentDao().view("pay-1"));

        Customer customer = new Customer();
        customer.id = "cust-1";
        // The customer is read back both by its server id and by the row id the insert returned.
        customer._id = (int) db.customerDao().insert(customer);
        customer.name = "Ann";
        db.customerDao().update(customer);
        assertEquals("Ann", db.customerDao().view("cust-1").name);
        assertEquals("cust-1", db.customerDao().view(customer._id).id);

        OrderItemIngredient ingredient = new OrderItemIngredient();
        ingredient._order_item_id = 5;
        ingredient.id = "in-1";
        db.orderItemIngredientDao().insert(ingredient);
        // Removes every ingredient of order item 5, including "in-1".
        db.orderItemIngredientDao().deleteAll(5);
        assertNull(db.orderItemIngredientDao().view("in-1"));
    }

    @Test
    public void homeAndHistoryListsFilterByTypeStatusDateAndSearch() {
        // The dates come from the real clock, so "today" and "yesterday" follow the day the test
        // runs; each date string uses the same DATE_FORMAT the queries are given.
        long now = System.currentTimeMillis();
        String today = CommonFunctions.convertMsToDesiredFormat(now, Constants.DATE_FORMAT);
        String yesterday = CommonFunctions.convertMsToDesiredFormat(now - DAY, Constants.DATE_FORMAT);
        // created_at comes in either pattern: local time, or UTC with a Z
        String createdToday = CommonFunctions.convertMsToDesiredFormat(now, Constants.PHP_DATE_TIME_FORMAT_ZULU);
        String createdYesterday = CommonFunctions.convertMsToDesiredFormat(now - DAY, Constants.PHP_DATE_TIME_FORMAT);
        // Type "2" orders with status 1 (open), 5 (done today) and 10 (done yesterday), then a
        // type "3" order and a type "1" order.
        order("open", "2", "1", true, null, createdYesterday);
        order("doneToday", "2", "5", true, null, createdToday);
        order("doneYesterday", "2", "10", true, null, createdYesterday);
        Order delivery = order("delivery", "3", "2", true, null, createdToday);
        Order dineIn = order("dineIn", "1", "4", true, null, createdYesterday);
        dineIn.table_number = "12";
        dineIn.customer_name = "Bob Smith";
        Customer customer = new Customer();
        customer.mobile = "07700900123";
        // The insert's row id links the dine-in order to a customer whose mobile the customer
        // search matches.
        dineIn._customer_id = (int) db.customerDao().insert(customer);
        db.orderDao().update(dineIn);

        // The status ids treated as open; "5" and "10" are the ones treated as complete.
        List<String> open = Arrays.asList("1", "2", "3", "4", "6", "7");
        List<String> complete = Arrays.asList("5", "10");
        // the callers cast these lists to ArrayList
        ArrayList<Order> pending = (ArrayList<Order>) db.orderDao().allPendingOrders("2", today, open, complete, false);
        assertEquals(Arrays.asList("doneToday", "open"), uniqueIds(pending));
        // Without a day, only open statuses count, so only "open" is returned.
        assertEquals(Collections.singletonList("open"), uniqueIds(db.orderDao().allPendingOrders("2", open, false)));
        // With true as the last argument, the same data gives no rows.
        assertTrue(db.orderDao().allPendingOrders("2", open, true).isEmpty());
        // Only the type "3" order, which has the open status 2.
        assertEquals(Collections.singletonList("delivery"), uniqueIds(db.orderDao().inprogress("3", open, false)));
        // The completed query matches each order on its creation day, whether created_at was
        // written in the UTC or the local pattern.
        assertEquals(Collections.singletonList("doneToday"), uniqueIds(db.orderDao().completed("2", today, complete, false)));
        assertEquals(Collections.singletonList("doneYesterday"), uniqueIds(db.orderDao().completed("2", yesterday, complete, false)));

        // Every status id these history queries are given.
        List<String> all = Arrays.asList("1", "2", "3", "4", "7", "5", "6", "9", "10", "14");
        // From yesterday to yesterday: the three non-delivery orders created yesterday. The
        // delivery order is type "3" and was created today. In each history result the rows come
        // back in the reverse of their insert order.
        assertEquals(Arrays.asList("dineIn", "doneYesterday", "open"),
                uniqueIds(db.orderDao().historyListWithoutDelivery(yesterday, yesterday, all, false)));
        // Widening the range to today adds "doneToday"; the delivery order is still left out.
        assertEquals(Arrays.asList("dineIn", "doneYesterday", "doneToday", "open"),
                uniqueIds(db.orderDao().historyListWithoutDelivery(yesterday, today, all, false)));
        // Only type "3" orders appear in the delivery history.
        assertEquals(Collections.singletonList("delivery"), uniqueIds(db.orderDao().historyListWithDelivery(yesterday, today, all, false)));
        // The table filter matches "12" exactly. The next line shows that "1", which is only a
        // prefix of "12", matches nothing.
        assertEquals(Collections.singletonList("dineIn"), uniqueIds(db.orderDao().historyListFilterTableWise(yesterday, today, all, "12", false)));
        assertTrue(db.orderDao().historyListFilterTableWise(yesterday, today, all, "1", false).isEmpty());
        // The caller supplies the % wildcards; "%900%" matches the linked customer's mobile,
        // 07700900123.
        assertEquals(Collections.singletonList("dineIn"), uniqueIds(db.orderDao().historyListCustomer(yesterday, today, all, "%900%", false)));
        // "%smith%" matches the customer name "Bob Smith". SQLite's LIKE ignores case for ASCII
        // letters.
        assertEquals(Collections.singletonList("dineIn"), uniqueIds(db.orderDao().historyList(yesterday, today, all, "%smith%", false)));
    }
}
