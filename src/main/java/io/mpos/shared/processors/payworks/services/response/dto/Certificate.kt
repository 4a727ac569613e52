/*
 * Serializable holder of three optional certificate strings with a shortened text form.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class Certificate(var productSigning: String? = null, var terminal: String? = null, var temporaryKeyLoading: String? = null) {
    /**
     * Each value prints at most 100 characters, and a null value prints as empty.
     */
    override fun toString(): String {
        var ps = productSigning?.take(100) ?: ""
        var t = terminal?.take(100) ?: ""
        var tkl = temporaryKeyLoading?.take(100) ?: ""
        return "Certificate(productSigning=${ps} , terminal=${t}, temporaryKeyLoading=${tkl})"
    }
}
