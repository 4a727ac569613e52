/*
 * Runs the order-item and deleted-item DAO queries under Robolectric against the app's shared
 * database, seeded before each test with print blocks, categories, three products and five order
 * items. setUp writes the lookup rows by raw SQL and the items through the DAO, keeping the
 * generated local ids in fields. Each test then reads lists back and compares them with those ids,
 * checking which rows match and the order they come in. tearDown closes the database after every
 * test.
 */
package com.example.epos_2021.daos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.OrderItemIngredient;
import com.garrotra.epos_2021.daos.DeletedOrderItemDao;
import com.garrotra.epos_2021.models.DeletedOrderItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J17: the kitchen and receipt queries by preparation location, split counts and the deleted-items log. */
@RunWith(RobolectricTestRunner.class)
public class OrderItemQueriesTest {

    private OrderItemDao dao;
    /**
     * Local _id values returned by insert for order 1's items; the assertions compare against
     * these rather than fixed numbers.
     */
    private int burger, pizza, soup, misc;

    @Before
    public void setUp() {
        // The writable SQLite handle seeds PrintBlock, Category and Product by raw SQL, with no
        // DAO for those tables.
        AppDatabase db = MyApp.getInstance().appDatabase;
        dao = db.orderItemDao();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // print blocks: mains print after starters; soup's category has no print block
        sql.execSQL("INSERT INTO PrintBlock (id, sequence) VALUES ('mains', 2), ('starters', 1)");
        // Soups get a NULL print block, and the tests expect the soup item to sort before block
        // sequence 1: soup, then pizza (starters, 1), then burger (mains, 2).
        sql.execSQL("INSERT INTO Category (id, print_block_id) VALUES ('burgers', 'mains'), ('pizzas', 'starters'), ('soups', NULL)");
        // product columns: id, category, dine-in, delivery, collection, banquet location, price
        sql.execSQL("INSERT INTO Product (id, category_id, preparation_location_id, delivery_preparation_location_id,"
                + " collection_preparation_location_id, banquet_preparation_location_id, price, web_price, delivery_price,"
                + " takeaway_price, waiting_price, total_addons, misc) VALUES"
                + " ('p-burger', 'burgers', 'kitchen', 'grill', 'kitchen', 'hall', 9.5, 10, 11, 12, 13, 0, 0),"
                + " ('p-pizza', 'pizzas', 'kitchen', 'kitchen', 'bar', 'hall', 8, 8, 8, 8, 8, 0, 0),"
                + " ('p-soup', 'soups', 'kitchen', 'kitchen', 'kitchen', 'kitchen', 4, 4, 4, 4, 4, 0, 0)");
        // Order 1 items: burger unsent, pizza sent to the kitchen, soup in split 7; item() gives
        // each a price of 1 and a quantity of 2.
        burger = insert(item(1, "p-burger", false, false, 0));
        pizza = insert(item(1, "p-pizza", true, false, 0));
        soup = insert(item(1, "p-soup", false, false, 7));
        // The misc item has no product, so its four location columns are set on the item itself:
        // kitchen for dine-in, grill for delivery, bar for collection, hall for banquet.
        OrderItem miscItem = item(1, null, false, true, 0);
        miscItem.preparation_location_id = "kitchen";
        miscItem.delivery_preparation_location_id = "grill";
        miscItem.collection_preparation_location_id = "bar";
        miscItem.banquet_preparation_location_id = "hall";
        misc = insert(miscItem);
        // This is the same product in order 2, so any query for order 1 must leave it out;
        // deleteAll later removes it.
        insert(item(2, "p-burger", false, false, 0)); // another order's item
    }

    @After
    public void tearDown() {
        MyApp.getInstance().appDatabase.close();
    }

    /**
     * Builds an unsaved item for local order orderId, with server ids derived from it: item(1,
     * "p-burger", ...) gives id "srv-p-burger-1" and order_id "srv-order-1". A null productId
     * gives "srv-null-1" through string concatenation.
     */
    private static OrderItem item(int orderId, String productId, boolean sent, boolean misc, int splitId) {
        OrderItem item = new OrderItem();
        item._order_id = orderId;
        // Split 0 counts as not split here: listNonSplitItems returns the items whose split is 0.
        item._order_split_id = splitId;
        item.product_id = productId;
        item.id = "srv-" + productId + "-" + orderId;
        item.order_id = "srv-order-" + orderId;
        // Price 1 and quantity 2 are the values the joined rows must keep, even though the product
        // rows carry other prices such as 9.5.
        item.price = 1;
        item.quantity = 2;
        item.sent_to_kitchen = sent;
        item.misc = misc;
        return item;
    }

    private int insert(OrderItem item) {
        // The DAO returns the new row id as a long, which is narrowed to int to match _id.
        return (int) dao.insert(item);
    }

    /**
     * Keeps the list order, so the assertions check both membership and order.
     */
    private static List<Integer> ids(List<OrderItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (OrderItem item : items) ids.add(item._id);
        return ids;
    }

    @Test
    public void kitchenTicketsListTheItemsOfEachPreparationLocationPerOrderType() {
        // dine-in: by the product's location, no print block first, then by block sequence
        assertEquals(Arrays.asList(soup, pizza, burger), ids(dao.orderItemProductForPrepLocations(1, "kitchen")));
        // The boolean filters on sent_to_kitchen: false leaves soup and burger, true leaves only
        // the sent pizza.
        assertEquals(Arrays.asList(soup, burger), ids(dao.orderItemProductForPrepLocations(1, "kitchen", false)));
        assertEquals(Collections.singletonList(pizza), ids(dao.orderItemProductForPrepLocations(1, "kitchen", true)));
        // Delivery reads the delivery location, and only the burger is made on the grill.
        assertEquals(Collections.singletonList(burger), ids(dao.orderItemProductForPrepLocationsDelivery(1, "grill")));
        // Only the pizza is collected at the bar, and it was sent, so the unsent filter finds
        // nothing.
        assertEquals(Collections.singletonList(pizza), ids(dao.orderItemProductForPrepLocationsCollection(1, "bar", true)));
        assertTrue(dao.orderItemProductForPrepLocationsCollection(1, "bar", false).isEmpty());
        // Burger and pizza both go to the hall for banquets and pizza (sequence 1) sorts ahead;
        // the soup's banquet location is kitchen, so it is left out.
        assertEquals(Arrays.asList(pizza, burger), ids(dao.orderItemProductForPrepLocationsBanquet(1, "hall")));
        assertEquals(Collections.singletonList(burger), ids(dao.orderItemProductForPrepLocationsBanquet(1, "hall", false)));

        // misc items have no product: their own location columns decide
        assertEquals(Collections.singletonList(misc), ids(dao.orderItemsForPrepLocations(1, "kitchen")));
        // The misc item is unsent, so the false filter keeps it and the true filter returns
        // nothing.
        assertEquals(Collections.singletonList(misc), ids(dao.orderItemsForPrepLocations(1, "kitchen", false)));
        assertTrue(dao.orderItemsForPrepLocations(1, "kitchen", true).isEmpty());
        assertEquals(Collections.singletonList(misc), ids(dao.orderItemsForPrepLocationsDelivery(1, "grill")));
        assertEquals(Collections.singletonList(misc), ids(dao.orderItemsForPrepLocationsDelivery(1, "grill", false)));
        assertEquals(Collections.singletonList(misc), ids(dao.orderItemsForPrepLocationsCollection(1, "bar")));
        // The misc collection location is bar, so a kitchen query finds nothing.
        assertTrue(dao.orderItemsForPrepLocationsCollection(1, "kitchen", false).isEmpty());
        assertEquals(Collections.singletonList(misc), ids(dao.orderItemsForPrepLocationsBanquet(1, "hall")));
        assertTrue(dao.orderItemsForPrepLocationsBanquet(1, "hall", true).isEmpty());
    }

    @Test
    public void joinedItemsKeepTheirOwnColumnsAndTakeTheirCategorysPrintBlock() {
        // the product, category and print block share names with the item (id, prices, misc,
        // locations): the item keeps its own; block_id is its category's print block
        List<OrderItem> items = dao.orderItemProductForPrint(1);
        // Without a split argument, every product item of order 1 comes back in print order, and
        // the misc item is left out.
        assertEquals(Arrays.asList(soup, pizza, burger), ids(items));
        OrderItem soupRow = items.get(0), burgerRow = items.get(2);
        assertEquals("srv-p-soup-1", soupRow.id);
        assertNull(soupRow.block_id);
        assertEquals("srv-p-burger-1", burgerRow.id);
        assertEquals("mains", burgerRow.block_id);
        // Price 1 is the item's own, not the product's 9.5. Likewise waiting_price stays 0 rather
        // than 13, and the delivery location stays null rather than grill.
        assertEquals(1f, burgerRow.price, 0);
        assertEquals(0f, burgerRow.waiting_price, 0);
        assertNull(burgerRow.delivery_preparation_location_id);
        assertEquals(2, burgerRow.quantity);
        // so do the kitchen's, as for a delivery
        OrderItem delivered = dao.orderItemProductForPrepLocationsDelivery(1, "grill").get(0);
        assertEquals("srv-p-burger-1", delivered.id);
        assertEquals(1f, delivered.price, 0);
    }

    @Test
    public void receiptsAndSplitsCountTheItemsOfEachSplit() {
        // Passing split 7 narrows the print list to the soup.
        assertEquals(Collections.singletonList(soup), ids(dao.orderItemProductForPrint(1, 7)));
        // The misc print query finds the misc item, but with split 7 it finds nothing, since the
        // misc item is in split 0.
        assertEquals(Collections.singletonList(misc), ids(dao.orderItemsMiscForPrint(1)));
        assertTrue(dao.orderItemsMiscForPrint(1, 7).isEmpty());
        // count takes a split id: one item in split 7, none in split 8.
        assertEquals(1, dao.count(7));
        assertEquals(0, dao.count(8));
        assertEquals(Collections.singletonList(soup), ids(dao.listSplitItems(7)));
        // Three items: burger, pizza and misc; the soup is in a split and order 2's burger belongs
        // to another order.
        assertEquals(3, dao.listNonSplitItemsCount(1));
        assertEquals(Arrays.asList(misc, pizza, burger), ids(dao.listNonSplitItems(1)));

        // Writes the server split id onto every item of local split 7, while the burger in split 0
        // keeps null.
        dao.updateSplitIds(7, "split-7");
        assertEquals("split-7", dao.view(soup).order_split_id);
        assertNull(dao.view(burger).order_split_id);
    }

    @Test
    public void deletedItemsAreLoggedPerOrder() {
        // The deleted-item log has its own DAO on the same database.
        DeletedOrderItemDao log = MyApp.getInstance().appDatabase.deletedOrderItemDao();
        DeletedOrderItem deleted = new DeletedOrderItem();
        deleted.unique_id = "del-1";
        deleted.order_unique_id = "order-1";
        deleted.product_id = "p-burger";
        deleted.product_name = "Burger";
        log.insert(deleted);
        deleted.quantity = 3;
        log.insert(deleted); // same unique_id: replaced, not added
        List<DeletedOrderItem> ofOrder = log.getDeleteItemByUniqueId("order-1");
        assertEquals(1, ofOrder.size());
        assertEquals(3, ofOrder.get(0).quantity);
        // This lookup takes the order's unique id and a product id, and returns null when nothing
        // matches.
        assertEquals("Burger", log.viewDeletedItemByItemId("order-1", "p-burger").product_name);
        assertNull(log.viewDeletedItemByItemId("order-1", "p-pizza"));
        assertTrue(log.getDeleteItemByUniqueId("order-2").isEmpty());

        // Deleting by the entity removes the order's only log row.
        log.delete(deleted);
        assertTrue(log.getDeleteItemByUniqueId("order-1").isEmpty());
    }

    @Test
    public void itemsToCountUpSkipInstructionsSplitsAddonsAndIngredients() {
        // Order 3 gets four pizza items: a plain one, one with an addon, one with a special
        // instruction and one in split 4.
        int plain = insert(item(3, "p-pizza", false, false, 0));
        int withAddon = insert(item(3, "p-pizza", false, false, 0));
        OrderItemAddon addon = new OrderItemAddon();
        addon._order_item_id = withAddon;
        dao.insert_addons(addon);
        OrderItem instructed = item(3, "p-pizza", false, false, 0);
        instructed.special_instruction = "no cheese";
        insert(instructed);
        insert(item(3, "p-pizza", false, false, 4));

        // the newest plain item; the variant without the addon test takes the newest of both
        assertEquals(plain, dao.findOldItemToIncrement(3, "p-pizza")._id);
        // Without the addon check, both plain and withAddon qualify and the newer withAddon wins;
        // the list variant puts them newest first.
        assertEquals(withAddon, dao.findOldItemToIncrementWithoutAddonsIngredient(3, "p-pizza")._id);
        assertEquals(Arrays.asList(withAddon, plain), ids(dao.findOldItemsToIncrementWithoutAddonsIngredient(3, "p-pizza")));
        OrderItemIngredient ingredient = new OrderItemIngredient();
        ingredient._order_item_id = plain;
        dao.insert_ingredients(ingredient);
        // An ingredient on plain removes the last candidate, so the lookup returns null.
        assertNull(dao.findOldItemToIncrement(3, "p-pizza"));
    }

    @Test
    public void totalsAndDeletesFollowTheirKeys() {
        // update stores sub_total and instruction_price first; updateOrderItemTotal then sets the
        // addon and ingredient prices and the total.
        OrderItem item = dao.view(burger);
        item.sub_total = 10;
        item.instruction_price = 0.5f;
        dao.update(item);
        dao.updateOrderItemTotal(burger, 2f, 1.5f);
        OrderItem stored = dao.view(burger);
        assertEquals(2f, stored.addons_price, 0);
        assertEquals(1.5f, stored.ingredients_price, 0);
        // Expected total: 10 + 2 + 1.5 + 0.5 × quantity 2 = 14.5.
        assertEquals(10 + 2 + 1.5f + 0.5f * 2, stored.total, 0.001);

        // Keeps order 1's burger and pizza and deletes its soup and misc items.
        dao.deleteButNotTheseIds(1, Arrays.asList(burger, pizza));
        assertEquals(Arrays.asList(pizza, burger), ids(dao.listNonSplitItems(1)));
        // Removes order 1's pizza by product id; listing by the server order id then shows only
        // the burger.
        dao.deleteSingleOrderItem(1, "p-pizza");
        assertEquals(Collections.singletonList(burger), ids(dao.list("srv-order-1")));
        dao.deleteButNotTheseIds(1, Collections.<Integer>emptyList()); // an empty list keeps nothing
        assertTrue(dao.list(1).isEmpty());

        // the String overload matches the server's order_id, the int one the local _order_id
        dao.deleteAll("2");
        // No item has order_id "2" (order 2's item has "srv-order-2"), so its burger is still
        // there.
        assertEquals(1, dao.list(2).size());
        dao.deleteAll(2);
        assertTrue(dao.list(2).isEmpty());
    }
}
