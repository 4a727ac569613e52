package com.stripe.stripeterminal.external.models;

/**
 * Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, on no registry): a PaymentIntent
 * as the reader handles it, with the PaymentMethod of the card it collected.
 */
public class PaymentIntent {

    private final String id;
    private final String clientSecret;
    private final String paymentMethodId;

    public PaymentIntent(String id, String clientSecret, String paymentMethodId) {
        this.id = id;
        this.clientSecret = clientSecret;
        this.paymentMethodId = paymentMethodId;
    }

    public String getId() {
        return id;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }
}
