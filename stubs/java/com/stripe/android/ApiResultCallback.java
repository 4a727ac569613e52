package com.stripe.android;

/** Stand-in for Stripe's Android SDK (com.stripe.android): the answer to a call, on the main thread. */
public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
