package io.mpos.transactions;

import io.mpos.paymentdetails.PaymentDetails;

/** Stand-in for the payworks SDK (io.mpos, on no registry): a transaction the terminal ran. */
public class Transaction {

    private final String identifier;
    private final PaymentDetails paymentDetails;

    public Transaction(String identifier, PaymentDetails paymentDetails) {
        this.identifier = identifier;
        this.paymentDetails = paymentDetails;
    }

    public String getIdentifier() {
        return identifier;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }
}
