package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentIntent;
import com.stripe.net.RequestOptions;
import com.stripe.param.PaymentIntentRetrieveParams;

/**
 * Stand-in for Stripe's Android SDK (com.stripe.android; the served one reaches only Stripe's own
 * host), with the call the app makes. It asks Stripe's API through stripe-java, so it goes where
 * stripe-java's API base points (com.stripe.Stripe.overrideApiBase), with the publishable key. The
 * answer comes on the main thread.
 */
public class Stripe {

    private final String publishableKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /** The PaymentIntent whose client secret ("<id>_secret_<secret>") this is. */
    public void retrievePaymentIntent(String clientSecret, ApiResultCallback<PaymentIntent> callback) {
        new Thread(() -> {
            try {
                com.stripe.model.PaymentIntent intent = com.stripe.model.PaymentIntent.retrieve(
                        clientSecret.substring(0, clientSecret.indexOf("_secret_")),
                        PaymentIntentRetrieveParams.builder().setClientSecret(clientSecret).build(),
                        RequestOptions.builder().setApiKey(publishableKey).build());
                PaymentIntent paymentIntent = new PaymentIntent(intent.getId(), intent.getPaymentMethod(), intent.getStatus());
                mainHandler.post(() -> callback.onSuccess(paymentIntent));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(e));
            }
        }).start();
    }
}
