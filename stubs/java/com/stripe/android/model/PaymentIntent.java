package com.stripe.android.model;

/**
 * Stand-in for Stripe's Android SDK (com.stripe.android): a PaymentIntent as a publishable key
 * sees it. The status is Stripe's code, e.g. "succeeded".
 */
public class PaymentIntent {

    private final String id;
    private final String paymentMethodId;
    private final String status;

    public PaymentIntent(String id, String paymentMethodId, String status) {
        this.id = id;
        this.paymentMethodId = paymentMethodId;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getStatus() {
        return status;
    }
}
