package io.mpos.paymentdetails;

/** Stand-in for the payworks SDK (io.mpos, on no registry): the card a transaction was paid with. */
public class PaymentDetails {

    private final PaymentDetailsScheme scheme;
    private final String maskedAccountNumber;
    private final PaymentDetailsCustomerVerification customerVerification;

    /** The card with this number: only its last four digits are kept. */
    public PaymentDetails(String cardNumber, PaymentDetailsCustomerVerification customerVerification) {
        scheme = PaymentDetailsScheme.of(cardNumber);
        maskedAccountNumber = "**** **** **** " + cardNumber.substring(Math.max(0, cardNumber.length() - 4));
        this.customerVerification = customerVerification;
    }

    public PaymentDetailsScheme getScheme() {
        return scheme;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public PaymentDetailsCustomerVerification getCustomerVerification() {
        return customerVerification;
    }
}
