package com.stripe.stripeterminal.external.models;

/** Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, on no registry): a charge to create. */
public class PaymentIntentParameters {

    private final long amount;
    private final String currency;

    private PaymentIntentParameters(long amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /** In the currency's smallest unit (pence). */
    public long getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public static class Builder {
        private long amount;
        private String currency;

        public Builder setAmount(long amount) {
            this.amount = amount;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public PaymentIntentParameters build() {
            return new PaymentIntentParameters(amount, currency);
        }
    }
}
