package com.stripe.stripeterminal.external.models;

/** Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, on no registry): a failed call. */
public class TerminalException extends Exception {

    public TerminalException(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
