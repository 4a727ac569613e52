/*
 * Serializable key and iksn strings with optional terminalManagement KeySignature; absent fields
 * decode as null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class KeyIksn(
    var key: String? = null,
    var iksn: String? = null,
    var terminalManagement: KeySignature? = null,
)
