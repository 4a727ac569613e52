/*
 * Serializable wrapper holding one registered transaction under the transaction field.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendTransactionRegistrationPayloadDTO(val transaction: BackendTransactionRegistrationDTO)
