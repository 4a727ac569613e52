package io.mpos.transactionprovider;

import io.mpos.shared.transactionprovider.DefaultAccessoryModule;

/** Stand-in for the payworks SDK (io.mpos, on no registry): what runs MposUi's transactions, here its card reader's module. */
public class TransactionProvider {

    private final AccessoryModule accessoryModule = new DefaultAccessoryModule();

    public AccessoryModule getAccessoryModule() {
        return accessoryModule;
    }
}
