package io.mpos.provider;

/**
 * Stand-in for the payworks SDK (io.mpos, on no registry): the payment provider that MposUi is
 * set up for, live or simulated. The stand-in terminal takes every transaction the same way.
 */
public enum ProviderMode {
    LIVE,
    MOCK
}
