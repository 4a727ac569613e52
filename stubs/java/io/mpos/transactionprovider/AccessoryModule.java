package io.mpos.transactionprovider;

/** Stand-in for the payworks SDK (io.mpos, on no registry): the transaction provider's link to its card reader. */
public interface AccessoryModule {
}
