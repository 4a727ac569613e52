/*
 * Opens the merchant transaction lists from the start screen against a StubServer seeded with
 * merchant-seed.json and checks what they show and do. startAs signs an account in, open taps a
 * start screen button and waits until the list has loaded, and rows flattens each adapter row into
 * one string: a day header is "date | total", a transaction is "details | amount" plus its visible
 * actions. The tests cover archiving and unarchiving, a password-checked partial refund, printing
 * a merchant copy and then a customer copy, and which roles see Select and Refund.
 */
package com.example.epos_2021.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.epos_2021.MainActivity;
import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.StubServer;
import com.example.epos_2021.activities.AdminLoginActivity;
import com.example.epos_2021.comman.printer.PrintingTest;
import com.example.epos_2021.comman.printer.WifiPrinter;
import com.example.epos_2021.models.Printer;
import com.google.android.material.button.MaterialButton;
import com.zqprintersdk.ZQPrinterSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The merchant's transactions, opened from the start screen against the stub server
 * (src/test/resources/merchant-seed.json, business 5).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTransactionsTest {

    /**
     * The All Transactions list, newest day first. The 02 May total is 12.50 + 7.50 = 20.00. For
     * 01 May it is 12.00 + 8.00 − 0.90 = 19.10: the fee of the 30.00 order is taken off the day,
     * and the order without a fee adds its total.
     */
    static final List<String> ALL = Arrays.asList(
            "02 May 2024 | \u00a320.00",
            "VISA ****4242 | \u00a312.50 | refund print",
            "PayPal | \u00a37.50",
            // an order counts its fee against the day; one without fees its total
            "01 May 2024 | \u00a319.10",
            "Order, fee \u00a30.90 | \u00a330.00",
            "Order | \u00a312.00",
            "MASTERCARD ****5555 | \u00a38.00 | refund print");

    private StubServer server;
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        // Started before each test and closed after it.
        server = new StubServer("src/test/resources/merchant-seed.json");
        // a network receipt printer: the Zonerich path
        Printer printer = new Printer();
        printer.ip = "127.0.0.1";
        printer.printer_model_name = "POS-80";
        MyApp.getInstance().myPreferences.saveDefaultPrinter(printer);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The app starts and the account signs in on the sign-in screen it opens. */
    private void startAs(String email, String password) throws Exception {
        // Clearing the saved admin makes the start screen open sign-in again. This is needed
        // because one test can sign in several times.
        MyApp.getInstance().myPreferences.saveLoggedInAdmin(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built from the intent the start screen fired, so the sign-in screen starts as the app
        // starts it.
        AdminLoginActivity login = Robolectric.buildActivity(AdminLoginActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Sign-in finishes once the stub server accepts the account.
        StubServer.await(login::isFinishing);
    }

    /** Taps a start screen entry and waits for the list the server sends. */
    private Fragment open(int button) throws Exception {
        main.findViewById(button).performClick();
        // Runs the fragment transaction the button posted, so the new screen is in the container.
        idle();
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        SwipeRefreshLayout refresh = screen.requireView().findViewById(R.id.swipeRefreshLayout);
        // The refresh indicator stops once the server's list has arrived.
        StubServer.await(() -> !refresh.isRefreshing());
        return screen;
    }

    private void back(Fragment screen) {
        // The screen's own back arrow, which returns to the start screen.
        screen.requireView().findViewById(R.id.ivBack).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's rows as the adapter shows them, each one bound afresh. */
    private static List<View> rowViews(Fragment screen) {
        // Binds every position into a fresh holder rather than reading laid-out children, so rows
        // beyond the visible area are included too.
        RecyclerView rv = screen.requireView().findViewById(R.id.rvTransactions);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> rows(Fragment screen) {
        List<String> rows = new ArrayList<>();
        for (View row : rowViews(screen)) {
            // Only day headers have a date view; every other row is a transaction.
            if (row.findViewById(R.id.tvDate) != null) {
                rows.add(text(row, R.id.tvDate) + " | " + text(row, R.id.tvTotal));
            } else {
                // Each action is listed only while its button is visible, for example " refund
                // print".
                String actions = (row.findViewById(R.id.btnRefund).getVisibility() == View.VISIBLE ? " refund" : "")
                        + (row.findViewById(R.id.btnPrint).getVisibility() == View.VISIBLE ? " print" : "");
                rows.add(text(row, R.id.tvDetails) + " | " + text(row, R.id.tvAmount) + (actions.isEmpty() ? "" : " |" + actions));
            }
        }
        return rows;
    }

    /**
     * The first transaction row with these details; if none matches, the test fails with the text
     * it looked for.
     */
    private static View row(Fragment screen, String details) {
        for (View row : rowViews(screen)) {
            if (row.findViewById(R.id.tvDetails) != null && text(row, R.id.tvDetails).equals(details)) {
                return row;
            }
        }
        throw new AssertionError("no row " + details);
    }

    private static View dialog(FragmentManager fragmentManager, String tag) {
        // Runs pending transactions first, so a dialog that was just requested is attached before
        // it is looked up.
        idle();
        DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag(tag);
        assertTrue(tag, dialog != null && dialog.getDialog().isShowing());
        return dialog.requireView();
    }

    private static ZQPrinterSDK printer() {
        // Holds every receipt printed in the test, one after another.
        return MyApp.getInstance().connectZonerich(null, null).zonerich;
    }

    @Test
    public void theListShowsTheServersTransactionsByDayNewestFirstWithDayTotals() throws Exception {
        startAs("admin@example.com", "secret");
        Fragment screen = open(R.id.btnAllTransactions);
        // The rows must match in content and in order.
        assertEquals(ALL, rows(screen));
        assertEquals("Transactions", text(screen.requireView(), R.id.tvTitle));
    }

    @Test
    public void selectedTransactionsAreArchivedAndUnarchived() throws Exception {
        startAs("admin@example.com", "secret");
        Fragment screen = open(R.id.btnAllTransactions);
        TextView select = screen.requireView().findViewById(R.id.tvSelectTransactions);
        // The Select label turns into "Cancel" while rows can be checked.
        select.performClick();
        assertEquals("Cancel", select.getText().toString());
        // a pull to refresh reloads the list with nothing checked
        row(screen, "MASTERCARD ****5555").findViewById(R.id.cbCheck).performClick();
        SwipeRefreshLayout refresh = screen.requireView().findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is a private field; calling it directly stands in for a pull. The
        // Mastercard check made before it is gone afterwards, so two rows are selected below, not
        // three.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        StubServer.await(() -> !refresh.isRefreshing());
        row(screen, "VISA ****4242").findViewById(R.id.cbCheck).performClick();
        row(screen, "PayPal").findViewById(R.id.cbCheck).performClick();
        assertEquals("2 transactions selected", text(screen.requireView(), R.id.tvSelectedTransactions));
        assertTrue(screen.requireView().findViewById(R.id.llArchiveAction).isShown());
        // Archiving VISA and PayPal empties 02 May, so its header goes too, and the list falls to
        // the four rows of 01 May.
        screen.requireView().findViewById(R.id.btnArchive).performClick();
        StubServer.await(() -> rows(screen).size() == 4);
        assertEquals(ALL.subList(3, 7), rows(screen));

        back(screen);
        Fragment archived = open(R.id.btnArchivedTransactions);
        assertEquals("Archived Transactions", text(archived.requireView(), R.id.tvTitle));
        // The archived list holds the two rows just archived under their day, followed by a day
        // the seed had already archived.
        assertEquals(Arrays.asList(ALL.get(0), ALL.get(1), ALL.get(2),
                "30 Apr 2024 | \u00a320.00", "VISA ****1881 | \u00a320.00 | refund print"), rows(archived));
        archived.requireView().findViewById(R.id.tvSelectTransactions).performClick();
        row(archived, "VISA ****4242").findViewById(R.id.cbCheck).performClick();
        MaterialButton unarchive = archived.requireView().findViewById(R.id.btnArchive);
        assertEquals("Unarchive", unarchive.getText().toString());
        // After VISA is unarchived, 02 May keeps only PayPal, and its header total is worked out
        // again as 7.50.
        unarchive.performClick();
        StubServer.await(() -> rows(archived).size() == 4);
        assertEquals(Arrays.asList("02 May 2024 | \u00a37.50", ALL.get(2)), rows(archived).subList(0, 2));

        back(archived);
        // Back in All Transactions, 02 May now holds VISA alone at 12.50.
        assertEquals(Arrays.asList("02 May 2024 | \u00a312.50", ALL.get(1)), rows(open(R.id.btnAllTransactions)).subList(0, 2));
    }

    @Test
    public void aCardPaymentIsRefundedInPartWithTheAdminsPasswordAndItsSlipPrinted() throws Exception {
        startAs("admin@example.com", "secret");
        Fragment screen = open(R.id.btnAllTransactions);
        // The same refund is tried twice, with the wrong password first; only the second try
        // refunds and prints.
        for (String password : new String[]{"wrong", "secret"}) {
            row(screen, "VISA ****4242").findViewById(R.id.btnRefund).performClick();
            // The amount dialog lives in the activity's fragment manager under this tag and starts
            // with the full 12.50.
            View amountDialog = dialog(main.getSupportFragmentManager(), "enter_amout");
            EditText amount = amountDialog.findViewById(R.id.etAmount);
            assertEquals("12.50", amount.getText().toString());
            // an empty amount is refused: the dialog stays
            amount.setText("");
            amountDialog.findViewById(R.id.btnConfirm).performClick();
            assertEquals("Enter an amount", String.valueOf(amount.getError()));
            // A part of the 12.50, to refund only 5.00.
            amount.setText("5.00");
            amountDialog.findViewById(R.id.btnConfirm).performClick();
            // The password dialog lives in the screen's child fragment manager.
            View passwordDialog = dialog(screen.getChildFragmentManager(), "password");
            ((EditText) passwordDialog.findViewById(R.id.etPassword)).setText(password);
            passwordDialog.findViewById(R.id.btnConfirm).performClick();
            // The server's answer comes back as a toast.
            StubServer.await(() -> ShadowToast.getLatestToast() != null);
            if (password.equals("wrong")) {
                // the server's message
                assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
                assertEquals("", printer().getText());
                // Clearing the toast makes the second try wait for a new one.
                ShadowToast.reset();
            }
        }
        assertEquals("Transaction refunded successfully", ShadowToast.getTextOfLatestToast());
        String slip = printer().getText();
        assertTrue(slip, slip.contains("Merchant Copy\n"));
        // The slip shows the refunded 5.00 with status "Refund".
        assertTrue(slip, slip.contains("5.00 GBP\nCard                 VISA\nAccount      ****4242\nTID  pi_1\nStatus            Refund\n"));
        // Declines the customer copy, so only the merchant copy is printed.
        dialog(screen.getChildFragmentManager(), "action").findViewById(R.id.btnNegative).performClick();

        back(screen);
        Fragment refunded = open(R.id.btnRefundedTransactions);
        assertEquals("Refunded Transactions", text(refunded.requireView(), R.id.tvTitle));
        // today's refund first, then the seed's; refunds count against the day
        List<String> rows = rows(refunded);
        // Today's header depends on the day the test runs, so only its total, −5.00, is checked.
        assertTrue(rows.get(0), rows.get(0).endsWith(" | \u00a3-5.00"));
        // The seed's 3.00 refund on 03 May counts as −3.00 against its day.
        assertEquals(Arrays.asList("VISA ****4242 | \u00a35.00 | print", "03 May 2024 | \u00a3-3.00",
                "MASTERCARD ****5555 | \u00a33.00 | print"), rows.subList(1, 4));
    }

    @Test
    public void aReceiptPrintsTheMerchantCopyThenTheCustomerCopyOnConfirm() throws Exception {
        startAs("admin@example.com", "secret");
        Fragment screen = open(R.id.btnAllTransactions);
        // Pressing print sends the merchant copy straight away, before any question is asked.
        row(screen, "VISA ****4242").findViewById(R.id.btnPrint).performClick();
        String merchantCopy = printer().getText();
        assertTrue(merchantCopy, merchantCopy.startsWith("\nMerchant copy\n"));
        assertTrue(merchantCopy, merchantCopy.contains("12.50 GBP\nCard                 VISA\nAccount      ****4242\nTID  pi_1\nStatus            Approved\n"));
        View confirm = dialog(screen.getChildFragmentManager(), "action");
        assertEquals("Is Customer Copy required?", text(confirm, R.id.tvMessage));
        confirm.findViewById(R.id.btnPositive).performClick();
        idle();
        String customerCopy = printer().getText().substring(merchantCopy.length());
        // The customer copy is the same text with "Merchant copy" replaced by "Customer Copy".
        assertEquals(merchantCopy.replace("Merchant copy", "Customer Copy"), customerCopy);
        // the customer copy asks nothing more
        assertNull(screen.getChildFragmentManager().findFragmentByTag("action"));

        // a KP80 printer with an address prints on the Wi-Fi printer that the screen connected
        try (ServerSocket kp80 = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Printer printer = new Printer();
            // The address carries the listening port after the colon.
            printer.ip = "127.0.0.1:" + kp80.getLocalPort();
            printer.printer_model_name = "KP80";
            MyApp.getInstance().myPreferences.saveDefaultPrinter(printer);
            back(screen);
            Fragment again = open(R.id.btnAllTransactions);
            row(again, "VISA ****4242").findViewById(R.id.btnPrint).performClick();
            // The read below runs to the end of the stream, so the printer is disconnected first;
            // the 10 s socket timeout bounds the wait.
            WifiPrinter.getInstance().disconnect();
            try (Socket socket = kp80.accept()) {
                socket.setSoTimeout(10000);
                // The first thing sent to the KP80 starts with the merchant copy.
                assertTrue(PrintingTest.paper(socket.getInputStream().readAllBytes()).startsWith("\nMerchant copy\n"));
            }
            // The network printer's text is unchanged: the KP80 print did not go to it.
            assertEquals(merchantCopy + customerCopy, printer().getText());
        }
    }

    @Test
    public void refundAndSelectFollowTheMerchantRolesPermissionsAndTheMode() throws Exception {
        // who signs in (role 2 admin, 1 supervisor, none), the list, a card row in it: whether Select
        // shows, whether the card row offers a refund
        Object[][] cases = {
                {"admin@example.com", "secret", R.id.btnAllTransactions, "VISA ****4242", true, true},
                {"admin@example.com", "secret", R.id.btnRefundedTransactions, "MASTERCARD ****5555", false, false},
                {"supervisor@example.com", "super", R.id.btnAllTransactions, "VISA ****4242", true, false},
                {"staff@example.com", "staff", R.id.btnAllTransactions, "VISA ****4242", false, false},
        };
        // Each case signs in afresh. The account and the list's resource name are used to label a
        // failing assertion.
        for (Object[] c : cases) {
            startAs((String) c[0], (String) c[1]);
            Fragment screen = open((int) c[2]);
            String which = c[0] + " " + main.getResources().getResourceEntryName((int) c[2]);
            // Whether Select shows for this role and list.
            assertEquals(which, c[4], screen.requireView().findViewById(R.id.tvSelectTransactions).getVisibility() == View.VISIBLE);
            // Whether the card row offers a refund; on the refunded list it never does.
            assertEquals(which, c[5], row(screen, (String) c[3]).findViewById(R.id.btnRefund).getVisibility() == View.VISIBLE);
        }
    }
}
