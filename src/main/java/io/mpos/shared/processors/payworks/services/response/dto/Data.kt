/*
 * Serializable payload holding hsmPublicKey plus sred and pin KeyIksn entries, each defaulting to
 * null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    var hsmPublicKey: String? = null,
    var sred: KeyIksn? = null,
    var pin: KeyIksn? = null,
)
