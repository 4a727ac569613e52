package com.stripe.android;

import android.content.Context;

/**
 * Stand-in for Stripe's Android SDK (com.stripe.android; the served one reaches only Stripe's own
 * host): the app's publishable key, kept for the SDK.
 */
public class PaymentConfiguration {

    private static String publishableKey;

    public static void init(Context context, String publishableKey) {
        PaymentConfiguration.publishableKey = publishableKey;
    }
}
