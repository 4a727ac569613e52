package io.mpos.network.jwt

import io.mpos.core.common.obfuscated.baseUrlAndPort
import io.mpos.core.common.obfuscated.toProviderMode
import io.mpos.errors.ErrorType
import io.mpos.featuretoggles.FeatureToggleManagerProvider
import io.mpos.featuretoggles.SdkFeatureToggle
import io.mpos.provider.ProviderMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor used to authenticate calls whose request header contains an "AUTHORIZATION" header
 * in the Basic merchant credential format, replacing it with a JwtToken Bearer header when needed.
 *
 * It relies on {@link JwtTokenRepository} to obtain and create JwtTokens.
 *
 * If the response is NOT a 401, it will be returned by the interceptor without modifying the
 * expected response that the caller is waiting for. NOTE that if the response code is 401, a new
 * JwtToken is created and the same request that triggered the error 401 is repeated with it.
 *
 * If a JwtAuthenticationInterceptorException is thrown, its response is returned, or a 400
 * response when it has none.
 */
@Singleton
class JwtAuthenticationInterceptor(
    private val jwtTokenRepository: JwtTokenRepository,
    private val ftmProvider: FeatureToggleManagerProvider,
    private val providerModeResolver: (HttpUrl) -> ProviderMode,
    private val baseUrlWithPortResolver: (HttpUrl) -> String,
) : Interceptor {

    /**
     * The primary constructor takes the URL resolvers as parameters, and this one supplies the
     * defaults.
     */
    @Inject
    constructor(
        jwtTokenRepository: JwtTokenRepository,
        ftmProvider: FeatureToggleManagerProvider,
    ) : this(
        jwtTokenRepository,
        ftmProvider,
        { url -> url.toProviderMode() },
        { url -> url.baseUrlAndPort },
    )

    private val tag = "JwtAuthenticationInterceptor"

    internal enum class JwtTokenState {
        ON,
        OFF,
        UNKNOWN
    }

    private val Headers.authorizationHeaderValue
        get(): String = this[AUTHORIZATION_HEADER].toString()

    /**
     * The match is not anchored and the "Basic " prefix is not checked. A missing header is
     * matched as "", which never matches.
     */
    private fun Request.containsBasicAuthHeader(): Boolean =
        PAYWORKS_BASIC_AUTHORIZATION_HEADER_VALUE_REGEX.containsMatchIn(
            this.headers[AUTHORIZATION_HEADER] ?: ""
        )

    /**
     * runBlocking holds the calling OkHttp thread until the toggles are loaded, since intercept
     * must return synchronously.
     */
    private fun getJwtToggleState(
        featureToggleManagerProvider: FeatureToggleManagerProvider,
        merchantId: String,
        mode: ProviderMode,
    ): JwtTokenState = runBlocking {
        val featureToggleManager = featureToggleManagerProvider.provide(merchantId, mode)
        return@runBlocking when {
            // No feature toggles could be fetched, so the state is unknown
            featureToggleManager.features().isEmpty() -> JwtTokenState.UNKNOWN
            // Feature toggle enabled
            featureToggleManager.isFeatureEnabled(
                SdkFeatureToggle.MOBILE_SDK_JWT_AUTHENTICATION_TOGGLE
            ) -> JwtTokenState.ON
            // Feature toggle disabled
            else -> JwtTokenState.OFF
        }
    }

    private fun Request.getMerchantIdAndSecret(): Pair<String, String> {
        if (this.containsBasicAuthHeader()) {
            val header = this.headers.authorizationHeaderValue
            // The id runs up to the first comma and the secret is everything after
            // "merchantSecretKey=". For example, "Basic
            // merchantIdentifier=12345,merchantSecretKey=abc" gives ("12345", "abc"), so a comma
            // may appear in the secret but not in the id.
            return header.substringAfter("merchantIdentifier=").substringBefore(",") to
                header.substringAfter("merchantSecretKey=")
        }

        throw JwtAuthenticationInterceptorException(
            ErrorType.SERVER_AUTHENTICATION_FAILED,
            "AUTHORIZATION header value doesn't match the expected format 'merchantIdentifier=[merchantIdentifierValue],merchantSecretKey=[merchantSecretValue]",
        )
    }

    /**
     * Needs non-empty parts around "@" and a later ":", for example "reader@merchant-id:secret".
     */
    private fun String.isReaderMerchantCredential(): Boolean =
        READER_MERCHANT_CREDENTIAL_REGEX.containsMatchIn(this)

    private fun proceedWithFallbackToJwtWhen401(
        incomingResponse: Response,
        chain: Interceptor.Chain,
        merchantId: String,
        secret: String,
        baseUrlAndPort: String,
        originalRequest: Request,
    ): Response =
        if (401 == incomingResponse.code) {
            // The 401 response is closed before the retry so its connection is released. The retry
            // starts again from originalRequest and swaps its Authorization for the new Bearer
            // token. It happens once only, so a second 401 is returned as is.
            incomingResponse.close()
            // A new token is requested here instead of reusing a cached one, because the token or
            // Basic header just sent was rejected.
            val jwt: JwtToken =
                jwtTokenRepository.createJwtToken(merchantId, secret, baseUrlAndPort) { request ->
                    chain.proceed(request)
                }
            chain.proceed(originalRequest.replaceAuthorizationWithJwtTokenHeader(jwt))
        } else incomingResponse

    private fun proceedWithReaderMerchantCredential(
        merchantId: String,
        secret: String,
        originalRequest: Request,
        chain: Interceptor.Chain,
        baseUrlAndPort: String,
    ): Response {
        val jwt: JwtToken =
            jwtTokenRepository.obtainJwtToken(merchantId, secret, baseUrlAndPort) { request ->
                chain.proceed(request)
            }
        val subject = jwt.subject
        // Every occurrence of the credential in the URL string is replaced by the token subject.
        // For example, with merchantId "a@b:c" and subject "m1", "/merchants/a@b:c/tx" becomes
        // "/merchants/m1/tx".
        val newRequestUrl = originalRequest.url.toString().replace(merchantId, subject)
        // A retry after a 401 goes to the same mapped URL.
        return proceedWithFallbackToJwtWhen401(
            chain.proceed(originalRequest.replaceAuthorizationWithJwtTokenHeader(jwt, newRequestUrl)),
            chain,
            merchantId,
            secret,
            baseUrlAndPort,
            originalRequest.newBuilder().url(newRequestUrl).build(),
        )
    }

    private fun Request.replaceAuthorizationWithJwtTokenHeader(
        token: JwtToken,
        newUrl: String? = null,
    ): Request {
        // Method, body and all other headers are copied unchanged, and only Authorization is
        // replaced.
        return Request.Builder()
            .url(newUrl ?: this.url.toString())
            .method(method, body)
            .headers(headers)
            .removeHeader(AUTHORIZATION_HEADER)
            .addHeader(AUTHORIZATION_HEADER, "Bearer ${token.token}")
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // If not an AUTHORIZATION-Basic header call
        if (!request.containsBasicAuthHeader()) return chain.proceed(request)

        try {
            val (merchantId, secret) = request.getMerchantIdAndSecret()
            val mode = providerModeResolver.invoke(request.url)
            val baseUrlAndPort: String = baseUrlWithPortResolver.invoke(request.url)

            // If AUTHORIZATION-Basic: "reader@merchant-id:secret" we need to generate a
            // jwt and map it to a mId, then query again
            if (merchantId.isReaderMerchantCredential())
                // Reader credentials bypass the feature toggle lookup and always use a token.
                return proceedWithReaderMerchantCredential(
                    merchantId,
                    secret,
                    request,
                    chain,
                    baseUrlAndPort,
                )

            // Verify if jwtTokenState for this merchantId is on, off or unknown
            val jwtTokenState: JwtTokenState = getJwtToggleState(ftmProvider, merchantId, mode)
            // ON and UNKNOWN both send a Bearer token first. OFF sends the Basic header first. In
            // every branch a 401 leads to one retry with a freshly created token.
            return when (jwtTokenState) {
                JwtTokenState.ON,
                JwtTokenState.UNKNOWN -> {
                    val jwt: JwtToken =
                        jwtTokenRepository.obtainJwtToken(merchantId, secret, baseUrlAndPort) {
                            request ->
                            chain.proceed(request)
                        }
                    val response = chain.proceed(request.replaceAuthorizationWithJwtTokenHeader(jwt))
                    proceedWithFallbackToJwtWhen401(
                        response,
                        chain,
                        merchantId,
                        secret,
                        baseUrlAndPort,
                        request,
                    )
                }
                JwtTokenState.OFF -> {
                    // Proceed with the Basic header, switching to a jwt only on 401
                    chain.proceed(request).let { response ->
                        proceedWithFallbackToJwtWhen401(
                            response,
                            chain,
                            merchantId,
                            secret,
                            baseUrlAndPort,
                            request,
                        )
                    }
                }
            }
        } catch (e: JwtAuthenticationInterceptorException) {
            val message = "Exception thrown: ${e.message} Interceptor will fallback to BadRequest."
            // Failures surface as an HTTP response instead of an exception. The exception's own
            // response is preferred, and otherwise a 400 is built whose body is the error name.
            return e.response
                ?: Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(400)
                    .body(e.error.name.toResponseBody(null))
                    .message("${e.error.name} ${e.message}")
                    .build()
        }
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"

        /** Expecting: AUTHORIZATION:"Basic
         * merchantIdentifier=12345,merchantSecretKey=1234567890..." */
        private val PAYWORKS_BASIC_AUTHORIZATION_HEADER_VALUE_REGEX =
            """merchantIdentifier=(.*?),merchantSecretKey="""
                .toRegex()

        /** Expecting entry: "reader@merchant-id:secret" */
        private val READER_MERCHANT_CREDENTIAL_REGEX =
            """(.+)@(.+):(.+)""".toRegex()
    }
}
