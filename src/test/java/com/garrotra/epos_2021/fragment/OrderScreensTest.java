/*
 * Drives the actions offered on a home-page order row through a real MainActivity under
 * Robolectric, against an order seeded before each test with a total of 40, a discount of 2.5, a
 * cash payment of 10 in one split and a card payment of 5 in no split. Each test opens the row's
 * menu through open, works the dialogs it leads to, then asserts on row texts or on what Room
 * stored. The helpers lay views out at a fixed width, read row texts, press numpad keys by id name
 * and idle the main looper so that posted work has run before anything is checked. setUp has to
 * insert the data before it builds the activity, and one test also listens with a socket.io client
 * on a StubServer to hear what the app sends to other tills.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.epos_2021.MainActivity;
import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.StartApp;
import com.example.epos_2021.StubServer;
import com.example.epos_2021.models.Admin;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.OrderPayment;
import com.example.epos_2021.models.OrderSplit;
import com.example.epos_2021.models.OrderWithOrderItemAddonsIngredients;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.models.User;
import com.example.epos_2021.models.UserPermission;
import com.example.epos_2021.utils.Constants;
import com.garrotra.epos_2021.services.SocketIoForegroundService;
import com.garrotra.epos_2021.activities.ProductAddonDialogFragment;
import com.garrotra.epos_2021.adapters.ProductAddonAdapter;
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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The order screens as staff reach them: tapping an order on the start screen's home page offers its
 * payments (and each split's), a discount on the numpad and adding a product of the local database
 * (src/test/resources/products-seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /**
     * The tests read back through the same singleton that setUp fills, so the preferences and
     * database rows they check are the ones written there.
     */
    private final MyApp app = MyApp.getInstance();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private Order order;

    @Before
    public void setUp() throws Exception {
        // The admin and a user with id u1 are saved before the activity is built at the end of
        // setUp, so it starts with them already in preferences.
        app.myPreferences.saveLoggedInAdmin(new Admin());
        app.myPreferences.saveLoggedInUser(new Gson().fromJson("{id:'u1'}", User.class));
        // Only is_collection is set to '1'; delivery and waiting are '0'.
        app.myPreferences.saveSiteSettings(new Gson().fromJson("[{key:'is_collection', value:'1'},"
                + " {key:'is_delivery', value:'0'}, {key:'is_waiting', value:'0'}]", new TypeToken<ArrayList<SiteSetting>>() { }.getType()));
        // This is a static field, so tearDown clears it to keep it from carrying over into the
        // next test.
        MyApp.userPermission = new Gson().fromJson("{collection:{actions:{list:true}}}", UserPermission.class);
        StartApp.seedProducts(app);
        // Gson accepts this lenient single-quoted JSON. The total of 40 is the base for the
        // numpad's percentages, and the discount of 2.5 is the first row of the payments list.
        order = new Gson().fromJson("{unique_id:'o-1', order_type_id:'2', order_status_id:'1', total:40, discount:2.5}", Order.class);
        // The Room insert returns the new row id as a long; it is stored on the order so that the
        // payment and split rows can point at it.
        order._id = (int) app.appDatabase.orderDao().insert(order);
        OrderSplit split = new OrderSplit();
        split._order_id = order._id;
        // Cash 10 goes to the new split's id and Card 5 to id 0, so "Payments of split 1" shows
        // Cash but not Card.
        payment("Cash", 10, (int) app.appDatabase.orderSplitDao().insert(split));
        payment("Card", 5, 0);
        // setup() takes the activity through create, start and resume, after all the rows above
        // exist.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        // The activity is destroyed before the database is closed.
        controller.destroy();
        MyApp.userPermission = null;
        app.appDatabase.close();
    }

    /**
     * This reads order._id, so it may only be called after setUp has inserted the order.
     */
    private void payment(String method, float amount, int splitId) {
        OrderPayment payment = new OrderPayment();
        payment._order_id = order._id;
        payment._order_split_id = splitId;
        payment.payment_method_name = method;
        payment.amount = amount;
        app.appDatabase.orderPaymentDao().insert(payment);
    }

    /** Taps the order's row on the home page and picks the option. */
    private void open(String option) throws Exception {
        RecyclerView rvHomePage = main.findViewById(R.id.rvHomePage);
        // The test waits until the home page shows exactly two rows, then clicks the second one
        // (index 1).
        StubServer.await(() -> rows(rvHomePage).size() == 2);
        layout(rvHomePage).getChildAt(1).performClick();
        pick(option);
    }

    private static void pick(String item) {
        // The latest dialog has to be an AlertDialog with a list, or this cast fails.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by equals against the adapter's items, so those must be Strings
            // equal to the option text. Every match is clicked, and if none matches, nothing
            // happens and no error is raised.
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // Idling runs the click's posted work, such as opening the next dialog, before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <V extends View> V layout(V view) {
        // This measures 720 wide with exactly and at most 2000 high, then lays out at the measured
        // height. A RecyclerView only creates child views for its rows during layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        return view;
    }

    /** Each row's texts, joined by a space. */
    private static List<String> rows(RecyclerView rv) {
        List<String> rows = new ArrayList<>();
        // layout runs again in the loop condition on every pass, so the child count is always
        // taken from a fresh layout.
        for (int i = 0; i < layout(rv).getChildCount(); i++) {
            rows.add(text(rv.getChildAt(i)).trim());
        }
        return rows;
    }

    private static String text(View view) {
        // EditTexts and Buttons are TextViews too, so their texts count. Each text ends in a
        // space, and rows trims the last one, so "Discount" and "£2.50" read as "Discount £2.50".
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        // For a ViewGroup the children are walked depth-first in child order. Any other view adds
        // nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static void keys(View numpad, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each character becomes an id name looked up in the app's package; for example, "500"
            // presses btn5, btn0 and btn0 in that order.
            numpad.findViewById(numpad.getResources().getIdentifier("btn" + digit, "id", "com.example.epos_2021")).performClick();
        }
    }

    /** A finger's tap on the view, as the touch screen sends it. */
    private static void tap(View view) {
        // A real down and up pair is sent instead of performClick, so the field takes focus as it
        // would from a touch. The tests that follow type into whichever field was tapped last.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tick(ViewGroup options, String name) {
        for (int i = 0; i < options.getChildCount(); i++) {
            // startsWith lets a name match a label that carries more text after it. Every child is
            // cast to CheckBox, so any other kind of child throws.
            if (((CheckBox) options.getChildAt(i)).getText().toString().startsWith(name)) {
                options.getChildAt(i).performClick();
            }
        }
    }

    private DialogFragment dialog(String tag) {
        // Idling first commits pending fragment transactions. A dismissed dialog is then gone, and
        // this returns null, which is how the tests check that a dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private List<OrderWithOrderItemAddonsIngredients> awaitItems() throws Exception {
        // This polls until the order has at least one item, then queries again to return the list.
        StubServer.await(() -> !app.appDatabase.orderDao().orderWithItems(order._id).orderItems.isEmpty());
        return app.appDatabase.orderDao().orderWithItems(order._id).orderItems;
    }

    // J11
    @Test
    public void paymentsListTheDiscountFirstThenThePaymentsASplitsAloneAndReloadOnPull() throws Exception {
        open("Payments");
        RecyclerView rvPayments = main.findViewById(R.id.rvOrderPayments);
        // The discount row comes first, then the payments in the order they were inserted.
        StubServer.await(() -> rows(rvPayments).equals(Arrays.asList("Discount \u00a32.50", "Cash \u00a310.00", "Card \u00a35.00")));

        // This row is added after the list has loaded, so it only appears once the list reloads.
        payment("Voucher", 1, 0);
        // The private mListener is read by reflection and its onRefresh is called directly, in
        // place of a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        StubServer.await(() -> rows(rvPayments).size() == 4 && rows(rvPayments).get(3).equals("Voucher \u00a31.00"));

        main.onBackPressed();
        // Going back to the home page first lets open find its two rows again.
        open("Payments of split 1");
        RecyclerView rvSplitPayments = main.findViewById(R.id.rvOrderPayments);
        StubServer.await(() -> rows(rvSplitPayments).equals(Arrays.asList("Discount \u00a32.50", "Cash \u00a310.00")));
    }

    // J13
    @Test
    public void theNumpadKeepsFlatAndPercentageInStepAndItsConfirmedAmountIsTheOrdersDiscount() throws Exception {
        open("Discount");
        View numpad = dialog("discount").requireView();
        EditText flat = numpad.findViewById(R.id.etFlatAmount);
        EditText percentage = numpad.findViewById(R.id.etPercentage);
        assertEquals("Discount", ((TextView) numpad.findViewById(R.id.tvTitle)).getText().toString());
        // digits shift in from the right; the percentage is of the order's total, 40.00
        keys(numpad, "500");
        // 5.00 of the total of 40 is 12.50%.
        assertEquals("5.00 12.50", flat.getText() + " " + percentage.getText());
        numpad.findViewById(R.id.btnClear).performClick();
        assertEquals("0.00 0.00", flat.getText() + " " + percentage.getText());
        tap(percentage);
        // With the percentage field focused, 25.00% of 40 gives a flat amount of 10.00.
        keys(numpad, "2500");
        assertEquals("10.00 25.00", flat.getText() + " " + percentage.getText());
        // a percentage emptied by hand starts again from 0.00
        percentage.setText("");
        keys(numpad, "5");
        // 0.05% of 40 is 0.02.
        assertEquals("0.02 0.05", flat.getText() + " " + percentage.getText());
        tap(flat);
        keys(numpad, "0");
        // The 0 shifts 0.02 to 0.20 in the focused flat field, and 0.20 of 40 is 0.50%.
        assertEquals("0.20 0.50", flat.getText() + " " + percentage.getText());
        // Cancel closes the numpad and leaves the stored discount at 2.5.
        numpad.findViewById(R.id.btnCancel).performClick();
        assertNull(dialog("discount"));
        assertEquals(2.5f, app.appDatabase.orderDao().view(order._id).discount, 0f);

        open("Discount");
        numpad = dialog("discount").requireView();
        // 750 enters 7.50; once confirmed, it replaces 2.5 as the discount row in the payments
        // list, which still has 3 rows.
        keys(numpad, "750");
        numpad.findViewById(R.id.btnConfirm).performClick();
        assertNull(dialog("discount"));
        open("Payments");
        RecyclerView rvPayments = main.findViewById(R.id.rvOrderPayments);
        StubServer.await(() -> rows(rvPayments).size() == 3 && rows(rvPayments).get(0).equals("Discount \u00a37.50"));
    }

    // J12
    @Test
    public void aRequiredAddonGroupLeftEmptyExpandsWithItsMessageAndAValidChoiceReachesTheOrder() throws Exception {
        open("Add product");
        pick("Burger");
        DialogFragment product = dialog("product");
        ProductAddonDialogFragment options = null;
        // The addon page is searched for among the product dialog's child fragments. If none is
        // found, options stays null and requireView throws.
        for (Fragment page : product.getChildFragmentManager().getFragments()) {
            if (page instanceof ProductAddonDialogFragment) options = (ProductAddonDialogFragment) page;
        }
        View page = options.requireView();
        RecyclerView rvAddons = page.findViewById(R.id.rvProductAddons);
        StubServer.await(() -> rows(rvAddons).size() == 2);
        ProductAddonAdapter adapter = (ProductAddonAdapter) rvAddons.getAdapter();
        // The first group, Sauce, starts expanded.
        assertEquals(0, adapter.expandedPosition);

        // Sauce (0 to 2) may stay empty, Side (1 to 1) may not
        page.findViewById(R.id.btnConfirm).performClick();
        // With Side still empty, confirming moves the expansion to Side's row (index 1) and shows
        // the message checked next.
        assertEquals(1, adapter.expandedPosition);
        DialogFragment message = dialog("action");
        assertEquals("Please select Side", ((TextView) message.requireView().findViewById(R.id.tvMessage)).getText().toString());
        message.requireView().findViewById(R.id.btnPositive).performClick();

        // layout runs again before each read, because expanding a row changes which option views
        // exist.
        tick(layout(rvAddons).getChildAt(1).findViewById(R.id.llOptions), "Fries");
        rvAddons.getChildAt(0).performClick();
        tick(layout(rvAddons).getChildAt(0).findViewById(R.id.llOptions), "Mayo");
        // rlPlusModified is pressed once before confirming, and the item checked below has a
        // quantity of 2.
        page.findViewById(R.id.rlPlusModified).performClick();
        page.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the Burger has ingredients: their page comes next, and sends the item on
        ViewPager vpProducts = product.requireView().findViewById(R.id.vpProducts);
        assertEquals(1, vpProducts.getCurrentItem());
        ((CartProductEditDialogFragment) product.getChildFragmentManager().getFragments().get(1)).requireView()
                .findViewById(R.id.btnConfirm).performClick();

        // The addons add up to 3.00 per unit, and times 2 that is 6.0. The total is 11.0 plus 6.0,
        // which is 17.0.
        OrderWithOrderItemAddonsIngredients item = awaitItems().get(0);
        // a collection order: 2 x 5.50, and per unit the addons Sauce 0.00 + Mayo 0.50 + Side 1.00 + Fries 1.50
        assertEquals("Burger 2 11.0 6.0 17.0", item.orderItem.product_name + " " + item.orderItem.quantity + " "
                + item.orderItem.sub_total + " " + item.orderItem.addons_price + " " + item.orderItem.total);
        List<String> addons = new ArrayList<>();
        for (OrderItemAddon addon : item.orderItemAddons) addons.add(addon.addon_name);
        // Each group's name comes before the option ticked in it, and the groups follow their
        // order on the page.
        assertEquals(Arrays.asList("Sauce", "Mayo", "Side", "Fries"), addons);
        assertNull(dialog("product"));
    }

    @Test
    public void aDiscountAndAnAddedProductGoToTheOtherTillsAndOutliveTheirStatusChange() throws Exception {
        // Business id 7 matches the businessId=7 query that the listening socket connects with.
        app.myPreferences.saveBusinessId("7");
        // try-with-resources closes the StubServer even when an assertion fails.
        try (StubServer server = new StubServer("src/test/resources/server-seed.json")) {
            IO.Options options = new IO.Options();
            options.query = "businessId=7";
            Socket otherTill = IO.socket(server.url, options);
            // A CopyOnWriteArrayList is used because socket.io adds to the list on its own thread
            // while the test thread reads it.
            List<JSONObject> heard = new CopyOnWriteArrayList<>();
            otherTill.on(Constants.CREATE_ORDER_TOPIC, args -> heard.add((JSONObject) args[0]));
            otherTill.connect();
            // The service is built from the intent that the app asked to start, then created and
            // given a start command.
            ServiceController<SocketIoForegroundService> service = Robolectric.buildService(SocketIoForegroundService.class,
                    shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            try {
                // This waits for the first order the other till hears, and for no failed orders to
                // remain.
                StubServer.await(() -> !heard.isEmpty() && app.appDatabase.orderDao().failedOrder() == 0);

                open("Discount");
                keys(dialog("discount").requireView(), "750");
                dialog("discount").requireView().findViewById(R.id.btnConfirm).performClick();
                // 40.00 less 7.50 instead of 2.50
                StubServer.await(() -> heard.get(heard.size() - 1).optDouble("total") == 35);

                open("Add product");
                pick("Salad");
                CartProductEditDialogFragment ingredients = (CartProductEditDialogFragment) dialog("product").getChildFragmentManager().getFragments().get(0);
                ingredients.requireView().findViewById(R.id.btnConfirm).performClick();
                // The wait needs both the item list and a total of 39, which is the 35 from before
                // plus the Salad's 4.0 seen in the last test.
                StubServer.await(() -> heard.get(heard.size() - 1).optJSONArray("order_items") != null
                        && heard.get(heard.size() - 1).optDouble("total") == 39);

                // the other till serves it: the server's copy comes back with the discount and the item
                otherTill.emit(Constants.ORDER_STATUS_UPDATE, new JSONObject("{unique_id:'o-1', order_status_id:'3', order_status:'Served'}"));
                // This waits until the status update has been applied to the local row.
                StubServer.await(() -> "3".equals(app.appDatabase.orderDao().view(order._id).order_status_id));
                Order stored = app.appDatabase.orderDao().view(order._id);
                // The discount of 7.5, the sub-total of 4.0 and the total of 39.0 are still there
                // after the status change.
                assertEquals("7.5 4.0 39.0", stored.discount + " " + stored.sub_total + " " + stored.total);
                assertEquals("Salad", awaitItems().get(0).orderItem.product_name);
            } finally {
                // The service is destroyed and the socket closed even if a wait or an assertion
                // fails.
                service.destroy();
                otherTill.close();
            }
        }
    }

    @Test
    public void aProductWithIngredientsOnlyOpensOnTheIngredientPageAndItsItemReachesTheOrder() throws Exception {
        open("Add product");
        pick("Salad");
        DialogFragment product = dialog("product");
        View panel = product.requireView();
        // A product with only ingredients hides the option tab and shows the ingredient tab fully
        // opaque.
        assertEquals(View.GONE, panel.findViewById(R.id.llOption).getVisibility());
        assertEquals(1f, panel.findViewById(R.id.tvIngredient).getAlpha(), 0f);
        // The first child fragment is the ingredient page.
        CartProductEditDialogFragment ingredients = (CartProductEditDialogFragment) product.getChildFragmentManager().getFragments().get(0);
        // Ticking Onion stores it as an ingredient left out (without is true).
        tick(ingredients.requireView().findViewById(R.id.llIngredients), "Onion");
        ingredients.requireView().findViewById(R.id.btnConfirm).performClick();

        OrderWithOrderItemAddonsIngredients item = awaitItems().get(0);
        // 4.0 is the Salad's total with no addons.
        assertEquals("Salad 4.0", item.orderItem.product_name + " " + item.orderItem.total);
        assertEquals(1, item.orderItemIngredients.size());
        assertTrue(item.orderItemIngredients.get(0).without);
        assertEquals("Onion", item.orderItemIngredients.get(0).ingredient_name);
        assertNull(dialog("product"));
    }
}
