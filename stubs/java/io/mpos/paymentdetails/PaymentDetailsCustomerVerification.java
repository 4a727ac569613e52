package io.mpos.paymentdetails;

/** Stand-in for the payworks SDK (io.mpos, on no registry): how the customer confirmed a payment. */
public enum PaymentDetailsCustomerVerification {
    PIN,
    NONE
}
