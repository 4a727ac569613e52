/*
 * Serializable holder pairing an optional key with its optional signature.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class KeySignature(
    var key: String? = null,
    var signature: String? = null
)
