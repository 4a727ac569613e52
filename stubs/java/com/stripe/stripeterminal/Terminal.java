package com.stripe.stripeterminal;

import android.os.Handler;
import android.os.Looper;

import com.stripe.exception.StripeException;
import com.stripe.param.PaymentIntentConfirmParams;
import com.stripe.param.PaymentIntentCreateParams;
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback;
import com.stripe.stripeterminal.external.models.PaymentIntent;
import com.stripe.stripeterminal.external.models.PaymentIntentParameters;
import com.stripe.stripeterminal.external.models.TerminalException;

/**
 * Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, on no registry), with the calls
 * the app makes. The card reader is a device and is not rebuilt: this simulated reader reads one
 * test card, the PaymentMethod "pm_card_visa". PaymentIntents are created and confirmed on Stripe's
 * API through stripe-java, with its API key (com.stripe.Stripe.apiKey) and API base
 * (com.stripe.Stripe.overrideApiBase). Answers come on the main thread.
 */
public class Terminal {

    private static final String SIMULATED_CARD = "pm_card_visa";

    private static Terminal instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Terminal getInstance() {
        if (instance == null) {
            instance = new Terminal();
        }
        return instance;
    }

    public void createPaymentIntent(PaymentIntentParameters parameters, PaymentIntentCallback callback) {
        call(callback, () -> com.stripe.model.PaymentIntent.create(PaymentIntentCreateParams.builder()
                .setAmount(parameters.getAmount())
                .setCurrency(parameters.getCurrency())
                .addPaymentMethodType("card_present")
                .build()));
    }

    /** The reader reads the card presented to it. */
    public void collectPaymentMethod(PaymentIntent paymentIntent, PaymentIntentCallback callback) {
        PaymentIntent collected = new PaymentIntent(paymentIntent.getId(), paymentIntent.getClientSecret(), SIMULATED_CARD);
        mainHandler.post(() -> callback.onSuccess(collected));
    }

    /** Charges the collected card. */
    public void confirmPaymentIntent(PaymentIntent paymentIntent, PaymentIntentCallback callback) {
        call(callback, () -> com.stripe.model.PaymentIntent.retrieve(paymentIntent.getId())
                .confirm(PaymentIntentConfirmParams.builder().setPaymentMethod(paymentIntent.getPaymentMethodId()).build()));
    }

    private interface StripeCall {
        com.stripe.model.PaymentIntent run() throws StripeException;
    }

    private void call(PaymentIntentCallback callback, StripeCall stripeCall) {
        new Thread(() -> {
            try {
                com.stripe.model.PaymentIntent intent = stripeCall.run();
                PaymentIntent paymentIntent = new PaymentIntent(intent.getId(), intent.getClientSecret(), intent.getPaymentMethod());
                mainHandler.post(() -> callback.onSuccess(paymentIntent));
            } catch (StripeException e) {
                String message = e.getStripeError() != null ? e.getStripeError().getMessage() : e.getMessage();
                mainHandler.post(() -> callback.onFailure(new TerminalException(message)));
            }
        }).start();
    }
}
