/*
 * Serializable backend response that carries one optional status string, which stays null when the
 * field is absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendBasicStatusResponseDTO(
    var status: String? = null
)
