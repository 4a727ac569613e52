package io.mpos.network.jwt

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

/**
 * A token repository for JWTs.
 */
interface JwtTokenRepository {

  /**
   * Returns the Jwt token stored for the given merchantId.
   * Returns null if there is no JWT token stored for the given merchant. 
   */
  fun getToken(merchantId: String): JwtToken?

  /**
   * Creates a new Jwt token for the given merchant.
   */
  @Throws(JwtAuthenticationInterceptorException::class, IOException::class)
  fun createJwtToken(
    merchantId: String,
    secret: String,
    baseUrl: String,
    executeRequest: (Request) -> Response,
  ): JwtToken
  
  /**
   * Return true if a token for the given merchantId is already in the repository
   */
  fun hasToken(
    merchantId: String
  ): Boolean
  
  /**
   * Either returns the stored JWT token for the given merchant, or creates a new one if
   * 
   * * There is no stored JWT for the given merchant yet
   * * The existing Jwt token for the given merchant has an expiration date of less than minimumExpirationTimeInSeconds
   * 
   * The executeRequest function performs the actual network interaction.
   */
  @Throws(JwtAuthenticationInterceptorException::class, IOException::class)
  fun obtainJwtToken(
    merchantId: String,
    secret: String,
    baseUrl: String,
    minimumExpirationTimeInSeconds: Int = 60,
    executeRequest: (Request) -> Response,
  ): JwtToken
}
