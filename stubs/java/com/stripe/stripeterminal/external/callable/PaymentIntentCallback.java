package com.stripe.stripeterminal.external.callable;

import com.stripe.stripeterminal.external.models.PaymentIntent;
import com.stripe.stripeterminal.external.models.TerminalException;

/** Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, on no registry): a call's answer. */
public interface PaymentIntentCallback {
    void onSuccess(PaymentIntent paymentIntent);

    void onFailure(TerminalException e);
}
