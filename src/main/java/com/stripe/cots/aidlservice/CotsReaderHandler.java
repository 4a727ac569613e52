/*
 * Declares five reader operations, each taking one request object and returning its own response
 * type; the interface holds no state and imposes no call order.
 */
package com.stripe.cots.aidlservice;

public interface CotsReaderHandler {
    CotsActivateReaderResponse activateReader(CotsActivateReaderRequest request);

    CotsDisconnectReaderResponse disconnectReader(CotsDisconnectReaderRequest request);

    CotsCancelCollectPaymentMethodResponse cancelCollectPaymentMethod(CotsCancelCollectPaymentMethodRequest request);

    CotsDiscoverReaderResponse discoverReader(CotsDiscoverReaderRequest request);

    CotsCollectPaymentMethodResponse collectPaymentMethod(CotsCollectPaymentMethodRequest request);
}
