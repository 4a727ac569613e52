/*
 * Drives the card payment screen of MainActivity under Robolectric against a StubServer seeded
 * from payment-seed.json. Each test signs in one seed business with openAs, then uses pay to
 * choose a reader, type the amount and tip and press Pay. It then either plays the payworks
 * TransactionActivity through terminal and present, or waits for a Stripe reader fragment. The
 * checks cover snackbars, toasts and dialogs and the text the default printer has received. The
 * printer's text builds up over a test, so later receipts are read as the part after an earlier
 * one.
 */
package com.example.epos_2021.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.epos_2021.MainActivity;
import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.StubServer;
import com.example.epos_2021.activities.AdminLoginActivity;
import com.example.epos_2021.merchant.fragments.StripeBluetoothCardReaderPaymentFragment;
import com.example.epos_2021.merchant.fragments.StripeInternetCardReaderPaymentFragment;
import com.example.epos_2021.models.Printer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import io.mpos.ui.paybutton.view.TransactionActivity;

/**
 * A card payment from the start screen: a reader of the business picked, amount and tip typed, paid
 * on the payworks terminal or a Stripe reader (against the stub server), the receipt read back from
 * the Zonerich printer; then the refusals and failures.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardReaderTest {

    /**
     * The start of an approved payworks merchant receipt: 16.70 plus a 2.45 tip gives 19.15. It
     * stops at the TID label, so the check holds whatever follows.
     */
    private static final String APPROVED_PAYWORKS = "Test Bistro\nMerchant Copy\n------------------------------------------------\n"
            + "16.70 GBP\nTip 2.45 GBP\n19.15 GBP\nCard                    VISA\nAccount      **** **** **** 4242\nTID  ";

    /**
     * The running app, whose preferences and printer connection the tests use.
     */
    private final MyApp app = MyApp.getInstance();
    /**
     * Started before each test and closed after it.
     */
    private StubServer server;
    /**
     * Replaced each time openAs runs, which can happen more than once in a test.
     */
    private MainActivity main;
    private PaymentCardReaderFragment screen;

    @Before
    public void startServer() throws Exception {
        // as on a fresh start, no snackbar is showing: one that an earlier test's screen left would
        // hold this test's back
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        // The field is private and static; setting it to null drops the manager instance and any
        // snackbar it still has queued.
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        // Serves the sign-in, business and payment answers from the seed file.
        server = new StubServer("src/test/resources/payment-seed.json");
        app.myPreferences.saveDefaultPrinter(new Gson().fromJson("{\"ip\":\"127.0.0.1\",\"printer_model_name\":\"ZQ 88 H\"}", Printer.class));
        // Granted before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The start screen with this admin of the seed signed in, then the card payment opened from it. */
    private void openAs(String email) throws Exception {
        // Setting up the start screen launches sign-in; that activity is then built from the
        // intent the start screen fired.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdminLoginActivity login = Robolectric.buildActivity(AdminLoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Cleared, so the next started activity-for-result that terminal() looks for can only be
        // the payment's.
        shadowOf(main).clearNextStartedActivities();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret");
        login.findViewById(R.id.btnLogin).performClick();
        // Waits until sign-in finishes, which happens once the stub server has answered.
        StubServer.await(login::isFinishing);
        main.findViewById(R.id.btnCardPayment).performClick();
        // Runs the pending fragment transaction, so the card payment fragment is in the container
        // before it is looked up.
        shadowOf(getMainLooper()).idle();
        screen = (PaymentCardReaderFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private View view(int id) {
        return screen.requireView().findViewById(id);
    }

    /** Picks the business's reader at this place in the list, types the amount and tip and pays, 25 s after the last press. */
    private void pay(int reader, String amount, String tip) {
        ((ListView) view(R.id.lvCardReaders)).performItemClick(null, reader, reader);
        ((EditText) view(R.id.etAmount)).setText(amount);
        ((EditText) view(R.id.etTip)).setText(tip);
        // Moves the clock on 26 s, one more than the 25 s the comment above gives, before Pay is
        // pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(26));
        view(R.id.btnPaynow).performClick();
        // Runs the work the press posted, such as starting the terminal or adding the Stripe
        // reader fragment.
        shadowOf(getMainLooper()).idle();
    }

    /** The payworks terminal the payment opened, for the customer to present a card. */
    private TransactionActivity terminal(ShadowActivity.IntentForResult[] started) throws Exception {
        // Polls until the payment starts the terminal for a result. The one-slot array hands that
        // launch back to the caller, who needs it for present.
        StubServer.await(() -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        // A real TransactionActivity built from the intent, so the test can read its charge text
        // and press its buttons.
        return Robolectric.buildActivity(TransactionActivity.class, started[0].intent).setup().get();
    }

    /** The card presented on the terminal, then the button pressed; its answer goes back to the screen. */
    private void present(TransactionActivity terminal, ShadowActivity.IntentForResult started, String card, View button) {
        terminal.etCardNumber.setText(card);
        button.performClick();
        // Robolectric does not pass the result back by itself; the terminal's result code goes to
        // the start screen explicitly, with no data.
        shadowOf(main).receiveResult(started.intent, shadowOf(terminal).getResultCode(), null);
        shadowOf(getMainLooper()).idle();
    }

    private String printed() {
        // The printer connection's text holds everything printed so far in the test, not only the
        // last receipt.
        return app.connectZonerich(null, null).zonerich.getText();
    }

    private Fragment child(String tag) {
        return screen.getChildFragmentManager().findFragmentByTag(tag);
    }

    private void confirmCustomerCopy() {
        shadowOf(getMainLooper()).idle();
        // The customer copy prints only after the positive button of the "printer" child dialog is
        // pressed.
        child("printer").requireView().findViewById(R.id.btnPositive).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Whether a view of the activity (a snackbar's too) shows this text. The clock moves on a little
     * first: a snackbar waits while the one before it slides out.
     */
    private static boolean shows(Activity activity, String text) {
        // Gives a snackbar that waits behind an outgoing one 300 ms to show.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given text exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The instanceof test in the loop condition makes a view with no children fall through to
        // false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aPaymentOnThePayworksTerminalPrintsTheReceiptAndTheCustomerCopy() throws Exception {
        openAs("bistro@example.com");
        // Reader 0 is the payworks terminal. "1670" and "245" are read as pence, 16.70 and 2.45,
        // and the charge below is their sum, 19.15.
        pay(0, "1670", "245");
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TransactionActivity terminal = terminal(started);
        // The terminal shows the charge together with the business's statement text and terminal
        // settings as the stub server gave them.
        assertEquals("Charge 19.15 GBP\nTest Bistro card payment\nStatement: TEST BISTRO\nCaptured at once\n"
                + "MIURA_MPI at 127.0.0.1:12000 (MOCK)", terminal.tvCharge.getText().toString());
        present(terminal, started[0], "4111 1111 1111 4242", terminal.btnApprove);

        assertTrue(shows(main, "Payment Approved"));
        String merchantCopy = printed();
        // The receipt is passed as the message, so a failure prints the whole text.
        assertTrue(merchantCopy, merchantCopy.startsWith(APPROVED_PAYWORKS));
        assertTrue(merchantCopy, merchantCopy.contains("\nEntry Mode         EMV\nStatus            Approved\n"));
        assertTrue(merchantCopy, merchantCopy.contains("\nThank you\n"));
        // After an approved payment the amount box is reset to "0.00".
        assertEquals("0.00", ((EditText) view(R.id.etAmount)).getText().toString());

        confirmCustomerCopy();
        // The customer copy starts right after the merchant copy and has the same header, with
        // "Merchant" replaced by "Customer".
        assertTrue(printed().substring(merchantCopy.length()).startsWith(APPROVED_PAYWORKS.replace("Merchant", "Customer")));
    }

    @Test
    public void aPaymentOnEachStripeReaderPrintsTheReceipt() throws Exception {
        openAs("bistro@example.com");
        // Reader 2 is a Stripe Bluetooth reader. 2000 + 100 pence is 20.00 + 1.00 = 21.00, and no
        // terminal activity is involved.
        pay(2, "2000", "100");
        assertTrue(child("card_reader") instanceof StripeBluetoothCardReaderPaymentFragment);
        // The Stripe payment finishes in the background against the stub server, so the test waits
        // for the receipt.
        StubServer.await(() -> printed().contains("Merchant Copy"));
        String first = printed();
        assertTrue(first, first.contains("\n20.00 GBP\nTip 1.00 GBP\n21.00 GBP\nCard                    visa\n"));
        confirmCustomerCopy();
        assertTrue(printed().substring(first.length()).contains("Customer Copy\n"));

        // the tip box cleared: no tip, not the last payment's
        pay(1, "1000", "");
        // Reader 1 is a Stripe internet reader.
        assertTrue(child("card_reader") instanceof StripeInternetCardReaderPaymentFragment);
        // Waits for a second merchant copy, one that starts after the first payment's receipt.
        StubServer.await(() -> printed().lastIndexOf("Merchant Copy") > first.length());
        // Only the last receipt, so the tip check below cannot see the first payment's tip line.
        String receipt = printed().substring(printed().lastIndexOf("Merchant Copy"));
        assertTrue(receipt, receipt.contains("\n10.00 GBP\nCard                    visa\nAccount      4242\nTID  pi_"));
        assertTrue(receipt, receipt.contains("\nStatus            Approved\n"));
        assertFalse(receipt, receipt.contains("Tip"));
    }

    @Test
    public void aStripeConnectBusinessChargesWithTheApplicationFeeTheServerWorksOut() throws Exception {
        openAs("cafe@example.com");
        // For this business the tip box is hidden, so no tip is added.
        assertEquals(View.GONE, view(R.id.etTip).getVisibility());
        pay(0, "1250", "");
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TransactionActivity terminal = terminal(started);
        // 2.4% of 1250 pence
        assertTrue(terminal.tvCharge.getText().toString().startsWith("Charge 12.50 GBP\nApplication fee 0.3\nStatement: CONNECT CAFE\n"));
        // Ticking contactless makes the receipt's entry mode "Contactless" instead of "EMV".
        terminal.cbContactless.setChecked(true);
        present(terminal, started[0], "5555555555554444", terminal.btnApprove);
        assertTrue(printed(), printed().contains("\n12.50 GBP\nCard                    MASTERCARD\nAccount      **** **** **** 4444\n"));
        assertTrue(printed(), printed().contains("\nEntry Mode         Contactless\n"));
    }

    @Test
    public void anEmptyOrZeroAmountIsRefused() throws Exception {
        openAs("bistro@example.com");
        ((ListView) view(R.id.lvCardReaders)).performItemClick(null, 0, 0);
        // Pay stays disabled until an amount is typed.
        assertFalse(view(R.id.btnPaynow).isEnabled());
        ((EditText) view(R.id.etAmount)).setText("0");
        // "0" is shown as "0.00", which enables Pay; pressing it still refuses, and no terminal is
        // started.
        assertEquals("0.00", ((EditText) view(R.id.etAmount)).getText().toString());
        assertTrue(view(R.id.btnPaynow).isEnabled());
        view(R.id.btnPaynow).performClick();
        assertTrue(shows(main, "Amount should be greater than zero"));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void aDeclinedOrCancelledPaymentPrintsNothing() throws Exception {
        openAs("bistro@example.com");
        pay(0, "1000", "");
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TransactionActivity terminal = terminal(started);
        // The decline button's result code goes back to the screen just as an approval's would.
        present(terminal, started[0], "4000000000000002", terminal.btnDecline);
        assertTrue(shows(main, "Transaction was declined, aborted, or failed"));
        // The snackbar message and the "Transaction Cancelled" text in the "dialog" child fragment
        // both show.
        assertTrue(shows(child("dialog").requireView(), "Transaction Cancelled"));

        // the user cancels on the Stripe reader before it takes the card
        pay(1, "1000", "");
        // The Stripe reader is still waiting for a card, so no failure message shows yet.
        assertFalse(shows(main, "Transaction was declined, aborted, or failed"));
        child("card_reader").requireView().findViewById(R.id.btnCancel).performClick();
        shadowOf(getMainLooper()).idle();
        // Cancelling removes the reader fragment, and then the failure message shows.
        assertNull(child("card_reader"));
        assertTrue(shows(main, "Transaction was declined, aborted, or failed"));
        // Neither the declined nor the cancelled payment printed anything.
        assertEquals("", printed());
    }

    @Test
    public void failuresShowTheServersMessageAndCloseTheProgress() throws Exception {
        // Every payment in this test fails, each for a different seed business setup.
        openAs("deli@example.com");
        pay(0, "1000", "");
        // The server's error text shows as a snackbar, and the progress dialog no longer shows.
        StubServer.await(() -> shows(main, "No application fee is set up for this business"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the business's publishable key is another account's: Stripe finds no such PaymentIntent
        pay(1, "1000", "");
        // Waits until the latest dialog is an AlertDialog that has closed.
        StubServer.await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof AlertDialog && !latest.isShowing();
        });
        // The toast carries the error text that came back for the payment intent.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No such payment_intent"));
        assertEquals("", printed());

        // the payworks terminal can't be set up for a business with no provider mode: no payment
        openAs("pub@example.com");
        pay(0, "1000", "");
        // The toast shows the exception's text, which starts with its class name, and no terminal
        // is started.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.lang.NullPointerException"));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
