package io.mpos.transactions;

/** Stand-in for the payworks SDK (io.mpos, on no registry): the currency of a charge. */
public enum Currency {
    GBP
}
