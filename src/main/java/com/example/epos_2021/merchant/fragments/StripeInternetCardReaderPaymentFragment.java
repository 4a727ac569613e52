/*
 * Runs one card payment on a Stripe Terminal reader inside a dialog. onViewCreated first sets the
 * Stripe API key, then chains createPaymentIntent, collectPaymentMethod and confirmPaymentIntent,
 * and each of these starts only from the previous Step's success. A confirmed intent goes to
 * closeWithCard, which looks up the card on a worker thread and hands the result back on the main
 * thread. Cancel, a failed step and success all end in close, and its closed flag lets only the
 * first of them dismiss the dialog and reach the listener.
 */
package com.example.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.interfaces.DialogDismissDataListener;
import com.example.epos_2021.models.Business;
import com.example.epos_2021.models.BusinessCardReader;
import com.stripe.model.PaymentMethod;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback;
import com.stripe.stripeterminal.external.models.PaymentIntent;
import com.stripe.stripeterminal.external.models.PaymentIntentParameters;
import com.stripe.stripeterminal.external.models.TerminalException;

/**
 * Takes an amount (in pounds) on the business's Stripe card reader that is reached over the
 * internet: it creates the PaymentIntent, the reader collects the card, and the payment is
 * confirmed. The listener then gets the PaymentIntent with the card's brand and last four digits;
 * an error message (a String) when a step fails; or null when the user cancels.
 */
public class StripeInternetCardReaderPaymentFragment extends DialogFragment {

    /**
     * Receives the result at most once; while it is null, the result is dropped.
     */
    private DialogDismissDataListener dialogDismissDataListener;
    private TextView tvStatus;
    /**
     * Set once, by close; after that, Step callbacks stop the chain and later close calls return
     * at once.
     */
    private boolean closed;

    /**
     * The reader adds only its s_location_id, and only to the title.
     */
    public static StripeInternetCardReaderPaymentFragment getInstance(BusinessCardReader cardReader, float amount) {
        StripeInternetCardReaderPaymentFragment fragment = new StripeInternetCardReaderPaymentFragment();
        fragment.setArguments(arguments("Internet card reader", cardReader, amount));
        return fragment;
    }

    /**
     * Also used by the Bluetooth subclass's factory. For example, "Internet card reader" with
     * s_location_id "tml_1" gives "Internet card reader at tml_1", and a null location leaves the
     * title bare.
     */
    static Bundle arguments(String title, BusinessCardReader cardReader, float amount) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title + (cardReader.s_location_id == null ? "" : " at " + cardReader.s_location_id));
        bundle.putFloat("amount", amount);
        return bundle;
    }

    public void setDialogDismissListener(DialogDismissDataListener dialogDismissDataListener) {
        this.dialogDismissDataListener = dialogDismissDataListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_stripe_card_reader_payment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(requireArguments().getString("title"));
        tvStatus = view.findViewById(R.id.tvStatus);
        // Cancel reports null to the listener, and Step then ignores the result of any step still
        // in flight.
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> close(null, null, null));
        // Set before any Stripe API call, because PaymentMethod.retrieve in closeWithCard reads
        // this library-wide key.
        com.stripe.Stripe.apiKey = secretKey(MyApp.getInstance().myPreferences.getLoggedInAdmin().selected_business);
        tvStatus.setText("Creating the payment…");
        // The amount goes to Stripe in pence: 12.5 becomes 1250, and rounding turns a float
        // product such as 1249.9999 into 1250 instead of cutting it to 1249.
        PaymentIntentParameters parameters = new PaymentIntentParameters.Builder()
                .setAmount(Math.round(requireArguments().getFloat("amount") * 100))
                .setCurrency("gbp")
                .build();
        // The next step starts only inside each step's onSuccess, so the reader sees create,
        // collect and confirm strictly in that order.
        Terminal.getInstance().createPaymentIntent(parameters, new Step() {
            @Override
            void next(PaymentIntent paymentIntent) {
                tvStatus.setText("Present the card on the reader");
                Terminal.getInstance().collectPaymentMethod(paymentIntent, new Step() {
                    @Override
                    void next(PaymentIntent paymentIntent) {
                        tvStatus.setText("Processing…");
                        Terminal.getInstance().confirmPaymentIntent(paymentIntent, new Step() {
                            @Override
                            void next(PaymentIntent paymentIntent) {
                                closeWithCard(paymentIntent);
                            }
                        });
                    }
                });
            }
        });
    }

    /** The same keys as PaymentCardReaderFragment takes: Stripe Connect's, else those of the business's mode. */
    private static String secretKey(Business business) {
        // Connect's private key is chosen only when the business has a Connect account id, has the
        // Connect service on and has a Connect public key.
        if (!Validators.isNullOrEmpty(business.s_account_id) && business.connect_service && !Validators.isNullOrEmpty(business.connect_stripe_public_key)) {
            return business.connect_stripe_private_key;
        }
        // Any stripe_mode other than "live", in any letter case and including null, gives the test
        // key.
        return "live".equalsIgnoreCase(business.stripe_mode) ? business.stripe_private_key_live : business.stripe_private_key_test;
    }

    /** A step that goes on only while the dialog is open; a failure closes it with its message. */
    private abstract class Step implements PaymentIntentCallback {
        abstract void next(PaymentIntent paymentIntent);

        @Override
        public void onSuccess(PaymentIntent paymentIntent) {
            if (!closed) {
                next(paymentIntent);
            }
        }

        @Override
        public void onFailure(TerminalException e) {
            // If the dialog has already closed, close ignores this call, so a failure that arrives
            // after a cancel is not reported.
            close(e.getErrorMessage(), null, null);
        }
    }

    /** Closes with the paid PaymentIntent and its card, which Stripe's API tells (none when it can't). */
    private void closeWithCard(PaymentIntent paymentIntent) {
        // Bound to the main looper, so close and the listener it calls run on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // This is a network call to Stripe's API, which is why it runs on this worker
                // thread.
                PaymentMethod paymentMethod = PaymentMethod.retrieve(paymentIntent.getPaymentMethodId());
                // A payment method without card details gives an empty brand and empty last four
                // digits.
                String brand = paymentMethod.getCard() != null ? paymentMethod.getCard().getBrand() : "";
                String last4 = paymentMethod.getCard() != null ? paymentMethod.getCard().getLast4() : "";
                mainHandler.post(() -> close(paymentIntent, brand, last4));
            } catch (Exception e) {
                e.printStackTrace();
                // The payment has already been confirmed at this point, so a failed lookup still
                // reports the PaymentIntent, only with empty card details.
                mainHandler.post(() -> close(paymentIntent, "", ""));
            }
        }).start();
    }

    private void close(Object result, String cardBrand, String cardNumber) {
        if (closed) {
            return;
        }
        closed = true;
        // Allows state loss, so the dialog still closes when the result arrives after the activity
        // has saved its state.
        dismissAllowingStateLoss();
        if (dialogDismissDataListener != null) {
            dialogDismissDataListener.onDialogDismiss(result, cardBrand, cardNumber);
        }
    }
}
