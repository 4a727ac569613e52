/*
 * Serializable refund transaction payload with amount, currency, customIdentifier and subject,
 * each an optional string that defaults to null when omitted.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendRefundTransactionPayloadDTO(
    var amount: String? = null,
    var currency: String? = null,
    var customIdentifier: String? = null,
    var subject: String? = null
)
