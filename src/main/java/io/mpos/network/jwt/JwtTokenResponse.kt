/*
 * Serializable holder whose only field is the token string of a response.
 */
package io.mpos.network.jwt

import kotlinx.serialization.Serializable

@Serializable
internal data class JwtTokenResponse(
  val token: String,
)
