package io.mpos.paymentdetails;

/** Stand-in for the payworks SDK (io.mpos, on no registry): a card's scheme. */
public enum PaymentDetailsScheme {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    UNKNOWN;

    /** The scheme of a card number, by its leading digits. */
    static PaymentDetailsScheme of(String cardNumber) {
        if (cardNumber.startsWith("4")) return VISA;
        if (cardNumber.startsWith("5") || cardNumber.startsWith("2")) return MASTERCARD;
        if (cardNumber.startsWith("34") || cardNumber.startsWith("37")) return AMERICAN_EXPRESS;
        return UNKNOWN;
    }
}
