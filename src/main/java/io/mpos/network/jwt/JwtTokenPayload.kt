package io.mpos.network.jwt

import kotlinx.serialization.Serializable

/**
 * Payload of a JWT:
 *
 * "sub": subject,
 * "iat": issued at in epoch seconds,
 * "exp": expiration in epoch seconds, or null
 */
@Serializable
internal data class JwtTokenPayload(
  val exp: Int?, // expiration date of token in unix epoch seconds
  val iat: Int, // issued at in unix epoch seconds
  val sub: String // subject
)
