/*
 * Obtains and caches JWT tokens per merchant id by posting the id and secret as JSON to the base
 * URL's login path. obtainJwtToken returns a cached token while it stays valid long enough;
 * otherwise it calls createJwtToken. createJwtToken builds the request with a User-Agent made from
 * device information and the provider mode of the base URL, retries on some status codes, then
 * parses and stores the token. The singleton's concurrent map is shared by all callers, and the
 * caller supplies the function that executes each HTTP request.
 */
package io.mpos.network.jwt

import io.mpos.core.common.obfuscated.aZ
import io.mpos.errors.ErrorType
import io.mpos.network.UserAgent
import io.mpos.platform.DeviceInformation
import io.mpos.provider.ProviderMode
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

@Singleton
class DefaultJwtTokenRepository @Inject constructor(private val deviceInformation: DeviceInformation) : JwtTokenRepository {

    /**
     * Total login attempts, including the first, so a retryable status is retried at most twice.
     */
    private val maxLoginRetryAttempts = 3
    /**
     * Status codes that trigger another login attempt: 404 alone, and every code from 500 to 599.
     */
    private val retryCodes = setOf(HttpURLConnection.HTTP_NOT_FOUND..HttpURLConnection.HTTP_NOT_FOUND,
            HttpURLConnection.HTTP_INTERNAL_ERROR..599)

    private val tag = "JwtAuthenticationInterceptor"
    // Read and written by the threads of every request that logs in or reads a token.
    private val store: MutableMap<String, JwtToken> = java.util.concurrent.ConcurrentHashMap()
    private val mapper = Json

    private fun addToken(merchantId: String, token: JwtToken) {
        store[merchantId] = token
    }

    /**
     * Falls back to UNKNOWN when the base URL cannot be parsed into an HttpUrl or the lookup
     * throws IllegalStateException.
     */
    private fun extractProviderMode(baseUrl: String): ProviderMode {
        return try {
            baseUrl.toHttpUrlOrNull()?.let { aZ.a(it) } ?: ProviderMode.UNKNOWN
        } catch(e: IllegalStateException) {
            ProviderMode.UNKNOWN
        }
    }


    @Throws(JwtAuthenticationInterceptorException::class, IOException::class)
    override fun createJwtToken(
        merchantId: String,
        secret: String,
        baseUrl: String,
        executeRequest: (Request) -> Response
    ): JwtToken {

        // Encoded as a JSON object with the fields id and secret.
        val postData = mapOf("id" to merchantId, "secret" to secret)

        val providerMode = extractProviderMode(baseUrl)

        val requestBuilder = Request.Builder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("User-Agent", UserAgent.createUserAgentString(
                        deviceInformation.sdkInformation.version,
                        deviceInformation.deviceIdentifier,
                        providerMode.name,
                        deviceInformation.operatingSystem.name,
                        deviceInformation.version))

        val loginRequest = requestBuilder
                .post(mapper.encodeToString(postData).toRequestBody("application/json".toMediaTypeOrNull()))
                .url("$baseUrl/login")
                .build()

        // Retry while the response code falls into one of the retry ranges
        var attempt = 0
        var response : Response
        // The do-while always sends one request. For example, codes 503, 503, 200 stop at the
        // third attempt with success, while three 503s end the loop holding the last 503 response.
        do {
            attempt++
            response = executeRequest(loginRequest)
        } while (attempt < maxLoginRetryAttempts && retryCodes.any { response.code in it })

        // Any non-2xx response left after the loop, including a 404 or 5xx that used up all
        // attempts, becomes an exception carrying the code and the response.
        if (!response.isSuccessful) {
            throw JwtAuthenticationInterceptorException(ErrorType.SERVER_INVALID_RESPONSE, "response from $baseUrl/login was unsuccessful. Response code is ${response.code}", response)
        } else {

            // A missing body is handed to the decoder as an empty string.
            val content = response.body?.string() ?: ""

            val responseToken = mapper.decodeFromString<JwtTokenResponse>(content).token

            val token = parseToken(responseToken)
            // Replaces any earlier token stored for this merchant.
            addToken(merchantId, token)
            return token
        }
    }

    override fun getToken(merchantId: String): JwtToken? {
        return store[merchantId]
    }

    override fun hasToken(merchantId: String): Boolean {
        return store.containsKey(merchantId)
    }

    @Throws(JwtAuthenticationInterceptorException::class, IOException::class)
    override fun obtainJwtToken(merchantId: String, secret: String, baseUrl: String, minimumExpirationTimeInSeconds: Int, executeRequest: (request: Request) -> Response): JwtToken {
        val token = store[merchantId]
        // A token that exists but expires within the minimum seconds is treated like a missing
        // one, and a fresh login follows.
        return if (token != null && token.isValidMoreThan(minimumExpirationTimeInSeconds)) {
            token
        } else {
            createJwtToken(merchantId, secret, baseUrl, executeRequest)
        }
    }
}
