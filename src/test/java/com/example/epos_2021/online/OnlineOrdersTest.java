/*
 * Drives the app's online-order screens end to end under Robolectric against a stub HTTP server
 * seeded from a JSON file, and checks both what the screens show and what the server stores
 * afterwards. Before each test a fresh server is started and the main activity is signed in; after
 * each test the server is closed. Helpers turn the order list into one line of text per row, poll
 * with StubServer.await until the screen or server reaches an expected state, and call the server
 * directly with OkHttp to read or change an order. Dialogs are looked up by tag and their options
 * tapped by label. Printing tests read a printer transcript or bytes captured from Bluetooth and a
 * local socket.
 */
package com.example.epos_2021.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.MainActivity;
import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.StubServer;
import com.example.epos_2021.activities.AdminLoginActivity;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.comman.printer.PrintingTest;
import com.example.epos_2021.models.Admin;
import com.example.epos_2021.models.Printer;
import com.example.epos_2021.models.Restaurant;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.network.ApiEndPoints;
import com.example.epos_2021.online.fragments.OnlineOrderViewFragment;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The online orders as staff handle them: from the start screen to the list, its date filter, and
 * each order's screen, against the stub backend (seed: src/test/resources/online-orders-seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineOrdersTest {

    /**
     * Application singleton whose preferences the tests write directly (printer, site settings,
     * restaurant, admin) before opening screens, and whose system services give the alarm and
     * notification shadows.
     */
    private final MyApp app = MyApp.getInstance();
    private StubServer server;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // A new server per test reloads the seed, so changes one test makes to orders never carry
        // into the next.
        server = new StubServer("src/test/resources/online-orders-seed.json");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity starts the login screen itself; the intent it fired is taken from its
        // shadow and used to build that login activity.
        AdminLoginActivity login = Robolectric.buildActivity(AdminLoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText("admin@example.com");
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret");
        login.findViewById(R.id.btnLogin).performClick();
        // Waits until the login activity finishes, which here marks a completed sign-in, so every
        // test begins signed in on the main screen.
        StubServer.await(login::isFinishing);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Runs everything queued on the paused main looper, so clicks, fragment transactions and
     * posted callbacks take effect before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        // Looks only inside the fragment container, so the id resolves against whichever screen is
        // current.
        return text(main.findViewById(R.id.flContainer), id);
    }

    private boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void click(int id) {
        // Each click is followed by idle() so the screen change it triggers has happened before
        // the caller checks anything.
        main.findViewById(id).performClick();
        idle();
    }

    /** The list, laid out tall enough to hold every row. */
    private RecyclerView list() {
        RecyclerView list = main.findViewById(R.id.rvOnlineOrders);
        // Exact 720 by 6000 pixel specs make the list bind a holder for every row; without this,
        // off-screen positions would have no holder and findViewHolderForAdapterPosition would
        // return null. A list needing more than 6000 pixels would hit that null again.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list;
    }

    /** Each row: a header's title, or an order's customer, type and action. */
    private String rows() {
        // While an order screen is shown the list view is absent, so the empty result doubles as a
        // "not on the list" signal for the awaits that wait for the list to come back.
        if (main.findViewById(R.id.rvOnlineOrders) == null) {
            return "";
        }
        RecyclerView list = list();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // A header row's item view is itself the tvTitle TextView; every other row is
            // formatted as name, status and action, e.g. "Alex: Delivery, Tap to view".
            rows.append(row.getId() == R.id.tvTitle ? ((TextView) row).getText()
                    : text(row, R.id.tvName) + ": " + text(row, R.id.tvOrderStatus) + ", " + text(row, R.id.tvAction)).append('\n');
        }
        return rows.toString();
    }

    private void assertRows(String expected) throws InterruptedException {
        try {
            // Polls until the list reads exactly as expected, since rows arrive from the server
            // asynchronously.
            StubServer.await(() -> expected.equals(rows()));
        } catch (AssertionError e) {
            // If the wait gives up with an AssertionError, comparing once more reports the actual
            // rows against the expected ones instead of a bare failure.
            assertEquals(expected, rows());
        }
    }

    private View card(String customer) {
        RecyclerView list = list();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Matches only order cards, skipping headers, and returns the first card whose name
            // equals the customer.
            if (row.getId() == R.id.cvOrder && customer.equals(text(row, R.id.tvName))) {
                return row;
            }
        }
        // Fails the test directly when no card matches, rather than returning null to a later
        // click.
        throw new AssertionError("no card of " + customer);
    }

    private void openList() throws InterruptedException {
        click(R.id.btnOnlineOrders);
        // Waits until the list has at least one row, i.e. the orders have loaded.
        StubServer.await(() -> !rows().isEmpty());
    }

    /** Taps the customer's card and waits for the order's screen to show the order. */
    private OnlineOrderViewFragment openOrder(String customer) throws InterruptedException {
        card(customer).performClick();
        idle();
        // The order screen only counts as loaded once its data card exists and is visible, which
        // happens after the order is fetched.
        StubServer.await(() -> main.findViewById(R.id.cvData) != null && shown(R.id.cvData));
        // The fragment is read from the container after the wait, so it is the order screen the
        // tap opened.
        return (OnlineOrderViewFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private void back() {
        main.onBackPressed();
        idle();
    }

    /** Taps the dialog's option with that label. */
    private static void option(Fragment dialog, String label) {
        // The dialog's options are TextViews under llOptions; the first child whose text equals
        // the label is clicked, and a missing label fails the test.
        ViewGroup options = dialog.requireView().findViewById(R.id.llOptions);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (label.equals(((TextView) options.getChildAt(i)).getText().toString())) {
                options.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }

    private String snackbar() {
        idle();
        // Searches the whole decor view for the Material snackbar's text view; null means no
        // snackbar is showing.
        TextView text = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Picks a date in the range dialog's from or to picker. */
    private void pick(DialogFragment range, int row, String tag, int year, int month, int day) {
        // Tapping the from or to row opens a DatePickerDialog that is registered under the given
        // tag in the activity's fragment manager, not in the range dialog's own manager.
        range.requireView().findViewById(row).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag(tag);
        // month is zero-based as in Calendar, so 0 is January and 3 is April; the OK button then
        // hands the date back to the range dialog.
        picker.onDayOfMonthSelected(year, month, day);
        picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
    }

    private DialogFragment openRange() {
        click(R.id.btnDateRange);
        Fragment list = main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        // The range dialog is a child of the list fragment and is found under the tag "date_range"
        // there.
        return (DialogFragment) list.getChildFragmentManager().findFragmentByTag("date_range");
    }

    /** The order as the server keeps it. */
    private static JSONObject stored(String path) {
        // Strips the length of "online-orders/" from the end of the list endpoint to get its root,
        // so stored("online-orders/1") and stored("online-dinein-orders/2") address records beside
        // that collection, assuming the endpoint ends with that suffix.
        String base = ApiEndPoints.online_orders.substring(0, ApiEndPoints.online_orders.length() - "online-orders/".length());
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base + path).build()).execute()) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            // Any network or parse failure becomes a test failure carrying the cause.
            throw new AssertionError(e);
        }
    }

    private static <T> T json(String json, Class<T> type) {
        // Turns single quotes into double quotes so JSON can be written inline without escapes; an
        // apostrophe inside a value would be turned into a quote as well.
        return new Gson().fromJson(json.replace('\'', '"'), type);
    }

    private void settings(String... keysAndValues) {
        ArrayList<SiteSetting> settings = new ArrayList<>();
        // Reads arguments in key, value pairs; an odd count runs past the end of the array at i +
        // 1.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            settings.add(json("{'key':'" + keysAndValues[i] + "','value':'" + keysAndValues[i + 1] + "'}", SiteSetting.class));
        }
        // The list built in this call is what gets saved, which is why the Bluetooth test repeats
        // kitchen_copy_type when it adds the kitchen printer key.
        app.myPreferences.saveSiteSettings(settings);
    }

    private static String minutesFromNow(int minutes) {
        // Formats now plus the offset as a 12-hour clock time, e.g. 30 minutes adds 1,800,000 ms;
        // this matches the "hh:mm a" form the server stores in preparation.
        return CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis() + minutes * 60000L, "hh:mm a");
    }

    @Test
    public void theListFiltersByDateAndAnOrderIsAcceptedWithATime() throws Exception {
        openList();
        // The seeded orders group under Pending, Accepted, Completed and Rejected headers, each
        // card showing its type and the action its status allows.
        assertRows("Pending\nAlex: Delivery, Tap to view\nDina: Dine in, Tap to view\nSam: Collection, Tap to view\n"
                + "Accepted\nKim: Delivery, Mark as delivered\nLee: Collection, Mark as collected\n"
                + "Completed\nMax: Delivery, Delivered\nRejected\nRay: Collection, Rejected\n");
        assertEquals("Pre-order: 15/01/2099", text(card("Sam"), R.id.tvPreOrder));

        // 1 to 31 January; the to picker opens again on the January picked, and 30 April is taken
        DialogFragment range = openRange();
        pick(range, R.id.llFromDate, "FromPickerDialog", 2024, 0, 1);
        pick(range, R.id.llToDate, "ToPickerDialog", 2024, 0, 31);
        // The to row shows the picked date in day/month/year form.
        assertEquals("31/01/2024", text(range.requireView(), R.id.tvToDate));
        range.requireView().findViewById(R.id.llToDate).performClick();
        idle();
        // Reopening the to picker must start on the month already chosen, month index 0.
        assertEquals(0, ((DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag("ToPickerDialog")).getSelectedDay().getMonth());
        main.getSupportFragmentManager().findFragmentByTag("ToPickerDialog").requireView()
                .findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_cancel).performClick();
        pick(range, R.id.llToDate, "ToPickerDialog", 2024, 3, 30);
        range.requireView().findViewById(R.id.btnConfirm).performClick();
        // Only the seed's closed orders fall in the chosen range, and the list is rebuilt from the
        // server's answer.
        assertRows("Completed\nMax: Delivery, Delivered\nRejected\nRay: Collection, Rejected\n");
        assertEquals("01/01/2024 - 30/04/2024", text(R.id.btnDateRange));
        // A completed order's action button is disabled, so its card offers no further step.
        assertFalse(card("Max").findViewById(R.id.cvAction).isEnabled());

        // 1 May: the cards that showed closed orders show open ones, and can be tapped again
        range = openRange();
        // opened again, the to picker takes no date before the range's from date, 1 January
        range.requireView().findViewById(R.id.llToDate).performClick();
        idle();
        DatePickerDialog to = (DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag("ToPickerDialog");
        // The minimum date is compared as year, zero-based month and day in one list so a mismatch
        // shows all three parts at once.
        assertEquals(Arrays.asList(2024, 0, 1), Arrays.asList(to.getMinDate().get(Calendar.YEAR), to.getMinDate().get(Calendar.MONTH), to.getMinDate().get(Calendar.DAY_OF_MONTH)));
        to.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_cancel).performClick();
        pick(range, R.id.llFromDate, "FromPickerDialog", 2024, 4, 1);
        pick(range, R.id.llToDate, "ToPickerDialog", 2024, 4, 1);
        range.requireView().findViewById(R.id.btnConfirm).performClick();
        // Rows are reused by the adapter, so this range checks that cards which showed closed
        // orders are rebound to open ones.
        assertRows("Pending\nAlex: Delivery, Tap to view\nDina: Dine in, Tap to view\nAccepted\nKim: Delivery, Mark as delivered\n");
        for (String customer : new String[]{"Alex", "Dina", "Kim"}) {
            // The customer name is the assertion message, so a failure names the card whose action
            // stayed disabled.
            assertTrue(customer, card(customer).findViewById(R.id.cvAction).isEnabled());
        }

        // Alex's delivery, accepted to be ready in 30 minutes
        openOrder("Alex");
        assertEquals("#W1001", text(R.id.tvOrderNumber));
        click(R.id.btnAccept);
        // The accept time dialog sits in the activity's fragment manager, unlike the reject and
        // reminder dialogs, which are children of the order screen.
        DialogFragment setTime = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("accept_order_set_time");
        // Both now + 30 and now + 31 minutes are accepted because the clock can pass a minute
        // boundary between this line and the moment the app computes the ready time.
        ArrayList<String> readyAt = new ArrayList<>(Arrays.asList(minutesFromNow(30), minutesFromNow(31)));
        option(setTime, "30 min");
        // Accepting returns to the list, where Alex moves from Pending to Accepted.
        assertRows("Pending\nDina: Dine in, Tap to view\nAccepted\nAlex: Delivery, Mark as delivered\nKim: Delivery, Mark as delivered\n");
        JSONObject alex = stored("online-orders/1");
        assertEquals("Accepted", alex.getString("status"));
        // The stored preparation time is the message, so a failure shows what the server received.
        assertTrue(alex.getString("preparation"), readyAt.contains(alex.getString("preparation")));
    }

    @Test
    public void aPendingOrderIsRejectedWithAReason() throws Exception {
        openList();
        openOrder("Dina");
        click(R.id.btnReject);
        // The reject dialog is a child of the order screen in the container, found under
        // "reject_order".
        Fragment reasons = main.getSupportFragmentManager().findFragmentById(R.id.flContainer).getChildFragmentManager().findFragmentByTag("reject_order");
        option(reasons, "Customer error");
        assertRows("Pending\nAlex: Delivery, Tap to view\nSam: Collection, Tap to view\n"
                + "Accepted\nKim: Delivery, Mark as delivered\nLee: Collection, Mark as collected\n"
                + "Completed\nMax: Delivery, Delivered\nRejected\nDina: Dine in, Rejected\nRay: Collection, Rejected\n");
        // Dine-in orders are kept in their own server collection, so Dina's record is read from
        // the dine-in path rather than the online-orders one.
        JSONObject dina = stored("online-dinein-orders/2");
        // A rejection is stored as status "Failed" along with the chosen reason, while the list
        // shows it as Rejected.
        assertEquals("Failed", dina.getString("status"));
        assertEquals("Customer error", dina.getString("failed_reason"));
    }

    @Test
    public void anAcceptedOrderIsNotifiedDelayedAndCompleted() throws Exception {
        openList();
        openOrder("Kim");
        // Kim's seeded preparation time is shown with the suffix " Selected".
        assertEquals("11:59 PM Selected", text(R.id.tvPreparationTime));
        // A delivery offers "on the way" but not "ready to collect"; the collection case later
        // checks the reverse.
        assertTrue(shown(R.id.btnOnTheWay) && !shown(R.id.btnReadytoCollect));
        click(R.id.btnOnTheWay);
        // The snackbar confirms the notice was sent before the server record is checked.
        StubServer.await(() -> "Message sent".equals(snackbar()));
        assertEquals("Your order is on the way", stored("online-orders/4").getJSONArray("notices").getJSONObject(0).getString("message"));

        // 15 minutes later: the order is shown again with the new time and each line once
        click(R.id.btnDelayOrder);
        option(main.getSupportFragmentManager().findFragmentByTag("delay_order_set_time"), "15 min");
        // Delaying by 15 minutes moves the 11:59 PM time past midnight to 12:14 AM; the wait also
        // needs the data card visible again after the reload.
        StubServer.await(() -> "12:14 AM Selected".equals(text(R.id.tvPreparationTime)) && shown(R.id.cvData));
        // Two cart lines after the reload shows the items were replaced, not appended to the ones
        // already shown.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rvCartItems)).getAdapter().getItemCount());
        assertEquals("12:14 AM", stored("online-orders/4").getString("preparation"));

        // For an accepted delivery the accept button becomes the completion step.
        assertEquals("Mark as delivered", text(R.id.btnAccept));
        click(R.id.btnAccept);
        assertRows("Pending\nAlex: Delivery, Tap to view\nDina: Dine in, Tap to view\nSam: Collection, Tap to view\n"
                + "Accepted\nLee: Collection, Mark as collected\n"
                + "Completed\nKim: Delivery, Delivered\nMax: Delivery, Delivered\nRejected\nRay: Collection, Rejected\n");
        assertEquals("Delivered", stored("online-orders/4").getString("status"));

        // a collection: ready to collect, then collected
        openOrder("Lee");
        assertTrue(shown(R.id.btnReadytoCollect) && !shown(R.id.btnOnTheWay));
        click(R.id.btnReadytoCollect);
        // Polls the server until exactly one notice is stored, since no snackbar is awaited here.
        StubServer.await(() -> stored("online-orders/5").optJSONArray("notices").length() == 1);
        assertEquals("Your order is ready to collect", stored("online-orders/5").getJSONArray("notices").getJSONObject(0).getString("message"));
        assertEquals("Mark as collected", text(R.id.btnAccept));
        click(R.id.btnAccept);
        assertRows("Pending\nAlex: Delivery, Tap to view\nDina: Dine in, Tap to view\nSam: Collection, Tap to view\n"
                + "Completed\nKim: Delivery, Delivered\nLee: Collection, Collected\nMax: Delivery, Delivered\nRejected\nRay: Collection, Rejected\n");
    }

    @Test
    public void aReminderIsSetForAPreorder() throws Exception {
        openList();
        OnlineOrderViewFragment view = openOrder("Sam");
        // A preorder's status line starts with its due date and pickup type.
        assertEquals("Preorder for 15/01/2099 - Pickup - Paid", text(R.id.tvOrderPaymentStatus));
        assertTrue(shown(R.id.btnReminder));
        click(R.id.btnReminder);
        // The reminder dialog is a child of the order screen, found under "set_reminder".
        option(view.getChildFragmentManager().findFragmentByTag("set_reminder"), "30 min before");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The order is due at 07:30 PM, so "30 min before" should schedule the alarm for 07:00 PM
        // on the due day.
        assertEquals(CommonFunctions.convertStringDateToDate("2099-01-15 07:00 PM", "yyyy-MM-dd hh:mm a").getTime(), alarm.getTriggerAtMs());
        assertEquals("Reminder set for 07:00 PM, 15/01/2099", ShadowToast.getTextOfLatestToast());
        // Firing the alarm's pending intent by hand stands in for the alarm going off; idle() then
        // lets the resulting notification be posted.
        alarm.operation.send();
        idle();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Preorder #W1003 is due at 07:30 PM, 15/01/2099", shadowOf(notification).getContentText().toString());
    }

    @Test
    public void theCustomerAndKitchenCopiesPrint() throws Exception {
        // The default receipt printer has a network address, so the customer copy goes over a
        // network connection.
        app.myPreferences.saveDefaultPrinter(json("{'id':'p1','ip':'127.0.0.1','printer_model_name':'ZQ 88 H'}", Printer.class));
        // the online kitchen printer is the business's printer k1, at 127.0.0.2
        settings("default_prep_location_for_web", "K1");
        openList();
        openOrder("Kim");
        click(R.id.btnPrint);
        Fragment view = main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        DialogFragment kitchenCopy = (DialogFragment) view.getChildFragmentManager().findFragmentByTag("action");
        // With no kitchen_copy_type setting the app asks before printing a kitchen copy.
        assertEquals("You want kitchen copy?", text(kitchenCopy.requireView(), R.id.tvMessage));
        kitchenCopy.requireView().findViewById(R.id.btnPositive).performClick();
        idle();
        // The transcript holds line ends as a backslash followed by n, hence the escaped " 2
        // Marg\\n" here, unlike the plain newline in paper text later.
        String transcript = app.connectZonerich(null, null).zonerich.getTranscript();
        int customer = transcript.indexOf("Margherita Pizza");
        int kitchen = transcript.indexOf(" 2 Marg\\n");
        // There must be a connection to the receipt printer before the customer copy, and the
        // customer copy must come before the kitchen copy.
        assertTrue(transcript, transcript.lastIndexOf("CONNECT 127.0.0.1:9100", customer) >= 0 && customer < kitchen);
        // The last connection opened before the kitchen copy must be to the kitchen printer and
        // must come after the customer copy, so each copy goes to its own printer.
        assertTrue(transcript, transcript.lastIndexOf("CONNECT 127.0.0.2:9100", kitchen) > customer);

        // back on the list, the card's print icon prints the customer copy again
        StubServer.await(() -> !rows().isEmpty());
        card("Kim").findViewById(R.id.ivPrint).performClick();
        transcript = app.connectZonerich(null, null).zonerich.getTranscript();
        assertTrue(transcript, transcript.lastIndexOf("Margherita Pizza") > transcript.lastIndexOf("CONNECT 127.0.0.1:9100"));
        // The reprint's connection comes after the earlier kitchen copy, so it is a new print
        // rather than the first one.
        assertTrue(transcript.lastIndexOf("CONNECT 127.0.0.1:9100") > kitchen);
    }

    @Test
    public void aBluetoothReceiptPrinterWithNoKitchenPrinterOrAWifiOne() throws Exception {
        // a Bluetooth printer has no ip; kitchen copies without asking; no cash drawer setting
        app.myPreferences.saveDefaultPrinter(json("{'id':'p1','printer_model_name':'ZQ 88 H'}", Printer.class));
        // "auto" makes the kitchen copy print without the confirmation dialog.
        settings("kitchen_copy_type", "auto");
        openList();
        openOrder("Kim");
        // PrintingTest.bluetooth runs the click and returns the bytes the app sent to the
        // Bluetooth printer; paper() renders those bytes as text.
        byte[] bytes = PrintingTest.bluetooth(printer -> click(R.id.btnPrint));
        String paper = PrintingTest.paper(bytes);
        // With no kitchen printer configured, both copies go to the Bluetooth printer, customer
        // copy first.
        assertTrue(paper, paper.indexOf("Margherita Pizza") < paper.indexOf(" 2 Marg\n"));
        // The bytes are read as ISO-8859-1 so each byte maps to one char and the control sequence
        // can be searched for directly.
        assertFalse("the drawer stays shut", new String(bytes, StandardCharsets.ISO_8859_1).contains("\u001Bp"));

        // the kitchen copy on the business's Wi-Fi printer: the receipt's Bluetooth printer has no ip to compare
        try (ServerSocket kitchen = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // accept() gives up after 10 seconds so a kitchen copy that never arrives fails the
            // test instead of hanging it.
            kitchen.setSoTimeout(10000);
            Admin admin = app.myPreferences.getLoggedInAdmin();
            // The kitchen printer's ip carries the test socket's port, so the app connects to this
            // socket rather than a default printer port.
            admin.selected_business.printers.add(json("{'id':'w1','ip':'127.0.0.1:" + kitchen.getLocalPort() + "','printer_model_name':'POS-80'}", Printer.class));
            app.myPreferences.saveLoggedInAdmin(admin);
            // Selecting w1 as the web prep location routes the kitchen copy to the new printer.
            settings("kitchen_copy_type", "auto", "default_prep_location_for_web", "w1");
            // The first part of the test left the order screen; waiting for rows confirms the list
            // is back before Kim's card is tapped.
            StubServer.await(() -> !rows().isEmpty());
            openOrder("Kim");
            paper = PrintingTest.paper(PrintingTest.bluetooth(printer -> click(R.id.btnPrint)));
            // Now the Bluetooth printer gets only the customer copy.
            assertTrue(paper.contains("Margherita Pizza") && !paper.contains(" 2 Marg\n"));
            try (Socket socket = kitchen.accept(); InputStream in = socket.getInputStream()) {
                socket.setSoTimeout(10000);
                // readAllBytes returns once the app closes the connection, with the read also
                // bounded by the 10-second timeout.
                assertTrue(PrintingTest.paper(in.readAllBytes()).contains(" 2 Marg\n"));
            }
        }
    }

    @Test
    public void theServersRefusalsShowItsMessage() throws Exception {
        openList();
        // an order that is gone
        main.openScreen(OnlineOrderViewFragment.getInstance("99", 1));
        StubServer.await(() -> "No such order".equals(snackbar()));
        assertFalse(shown(R.id.cvData));
        back();

        // another till accepts Alex's order first
        openOrder("Alex");
        // Posts straight to the status endpoint as another till would, accepting order 1 for 08:00
        // PM before this screen acts.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiEndPoints.online_orders_status_change.replace("{id}", "1"))
                .post(new FormBody.Builder().add("status", "Accepted").add("preparation", "08:00 PM").build()).build()).execute()) {
            assertEquals(200, response.code());
        }
        click(R.id.btnAccept);
        option(main.getSupportFragmentManager().findFragmentByTag("accept_order_set_time"), "15 min");
        // The app's own accept is refused, and its toast carries the server's message.
        StubServer.await(() -> "Order W1001 is Accepted".equals(ShadowToast.getTextOfLatestToast()));
        // The server kept the other till's time, not the 15-minute choice.
        assertEquals("08:00 PM", stored("online-orders/1").getString("preparation"));
        // The screen does not advance to the accepted state after the refusal.
        assertEquals("Accept", text(R.id.btnAccept));
    }

    @Test
    public void theOrderScreenByTypeAndStatus() throws Exception {
        // the restaurant leaves the service charge off: 20.00 less 1.50
        Restaurant restaurant = new Restaurant();
        // "no" turns the service charge off, so the total omits it and its row is hidden.
        restaurant.service_charge_status = "no";
        app.myPreferences.saveRestaurant(restaurant);
        openList();

        openOrder("Alex");
        assertEquals("Delivery - Paid", text(R.id.tvOrderPaymentStatus));
        assertEquals("1.2 miles Away", text(R.id.tvMiles));
        assertEquals("Delivery Address: 2 Low Rd, Leeds", text(R.id.tvDeliveryAddress));
        assertEquals("Required by: ASAP", text(R.id.tvDeliveryTime));
        assertEquals("\u00a318.50", text(R.id.tvTotal));
        assertFalse(shown(R.id.ll_ServiceCharge));
        assertEquals("\u00a318.50 Paid via Credit/Debit card", text(R.id.tvPaymentMethodName));
        assertEquals("**** 4242", text(R.id.tvCardDetails));
        assertTrue(shown(R.id.btnAccept) && shown(R.id.btnReject) && !shown(R.id.btnReminder) && !shown(R.id.btnDelayOrder));
        back();

        // dine-in: served by ASAP, paid at the restaurant; accepted at once on the dine-in path
        openOrder("Dina");
        assertEquals("Dine In - Unpaid", text(R.id.tvOrderPaymentStatus));
        assertEquals("Served by: ASAP", text(R.id.tvDeliveryTime));
        assertEquals("Due to be payed at restaurant", text(R.id.tvPaymentMethodName));
        assertFalse(shown(R.id.tvMiles) || shown(R.id.tvDeliveryAddress));
        // For a dine-in order, accept goes straight back to the list with no time dialog.
        click(R.id.btnAccept);
        StubServer.await(() -> main.findViewById(R.id.rvOnlineOrders) != null);
        JSONObject dina = stored("online-dinein-orders/2");
        assertEquals("Accepted", dina.getString("status"));
        // No preparation time is sent on the dine-in path, so the stored record has no such field.
        assertFalse(dina.has("preparation"));

        openOrder("Lee");
        assertEquals("Mark as collected", text(R.id.btnAccept));
        // An accepted order can be delayed but no longer rejected.
        assertTrue(shown(R.id.btnDelayOrder) && !shown(R.id.btnReject));
        back();

        openOrder("Max");
        assertEquals("Delivered", text(R.id.btnAccept));
        // A completed order's button shows its final state and cannot be tapped.
        assertFalse(main.findViewById(R.id.btnAccept).isEnabled());
        assertFalse(shown(R.id.btnOnTheWay) || shown(R.id.btnDelayOrder));
        back();

        openOrder("Ray");
        assertFalse(shown(R.id.btnAccept));
        assertEquals("Rejected", text(R.id.btnReject));
        // A rejected order hides accept and shows a disabled "Rejected" button.
        assertFalse(main.findViewById(R.id.btnReject).isEnabled());
    }
}
