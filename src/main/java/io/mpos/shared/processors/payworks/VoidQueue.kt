package io.mpos.shared.processors.payworks

import io.mpos.provider.ProviderOptions

interface VoidQueue {

    /**
     * Storage persists these by name, so renaming a constant breaks reading stored entries.
     */
    enum class VoidReason {
        INCONCLUSIVE_STATUS,
        ERROR_STATUS,
        LOGOUT,
        MERCHANT_ABORTED
    }

    /**
     * Tries to add transaction to void queue
     * Returns boolean to indicate if operation is successful
     */
    suspend fun scheduleVoid(
        transactionId: String,
        voidReason: VoidReason,
        providerOptions: ProviderOptions
    ): Boolean

    /**
     * Tries to add additional provider options
     */
    fun addProviderOptions(providerOptions: ProviderOptions)
}
