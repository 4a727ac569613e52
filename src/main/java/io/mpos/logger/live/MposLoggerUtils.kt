/*
 * Attaches a live-logging consumer to one shared event pipeline at most once, and gates it per
 * event with a feature toggle. setupLiveLogger wraps its supplier lambdas in a library config, so
 * token, URL, client and limits are read whenever the library invokes them, not at setup time. It
 * then registers the resulting consumer through addLoggerExtension. Loggers created from
 * liveLoggingPipeline send their events through that registered extension.
 */
package io.mpos.logger.live

import com.pelvinex.logger.EventBuffer
import com.pelvinex.logger.EventConsumer
import com.pelvinex.logger.ExtendableLogEventProcessingPipeline
import com.pelvinex.logger.butBeforeThat
import com.pelvinex.logger.filter
import com.pelvinex.logger.live.LiveLoggerConfiguration
import com.pelvinex.logger.live.LiveLoggingFactory
import com.pelvinex.logger.live.SimpleLiveLoggingConfig
import com.pelvinex.logger.use
import io.mpos.featuretoggles.FeatureToggleManager
import io.mpos.featuretoggles.SdkFeatureToggle
import io.mpos.network.jwt.JwtTokenRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

object MposLoggerUtils {

    /**
     * Volatile so that the unlocked first check in setupLiveLogger sees a write made inside the
     * synchronized block on another thread.
     */
    @Volatile
    private var isLiveLoggerSetUp: Boolean = false
    val liveLoggingPipeline = ExtendableLogEventProcessingPipeline()

    // Events reaching the buffer are first passed to the extension, and only while isEnabled() holds.
    private fun addLoggerExtension(
        extension: EventConsumer,
        isEnabled: () -> Boolean = { true }
    ) {
        // runBlocking lets this non-suspending function wait on the calling thread until the
        // pipeline extension is registered.
        runBlocking {
            liveLoggingPipeline.extend { buffer: EventBuffer ->
                buffer
                    .butBeforeThat { use(extension) }
                    .butBeforeThat { filter { isEnabled() } }
            }
        }
    }

    fun setupLiveLogger(
        featureToggleManager: FeatureToggleManager,
        thresholdCheckIntervalMs: () -> Long,
        threshold: () -> Long,
        batchSize: () -> Int,
        tokenRepository: () -> JwtTokenRepository,
        merchantId: () -> String,
        baseUrl: () -> String,
        httpClient: () -> OkHttpClient
    ) {
        if (isLiveLoggerSetUp) return

        // The second check under the lock stops two threads that both passed the first check from
        // registering the extension twice.
        synchronized(this) {
            if (!isLiveLoggerSetUp) {
                // Kept as a lambda so the token is looked up on each call; when no token exists
                // for the merchant, it yields null instead of a header.
                val authorizationHeader = {
                    val token = tokenRepository().getToken(merchantId())
                    if (token != null) {
                        LiveLoggerConfiguration.AuthorizationHeader("Authorization", "Bearer ${token.token}")
                    } else {
                        null
                    }
                }
                val liveLoggingConfig = SimpleLiveLoggingConfig(
                    thresholdCheckIntervalMs,
                    threshold,
                    batchSize,
                    authorizationHeader,
                    baseUrl,
                    httpClient
                )
                val loggerExtension = LiveLoggingFactory.create().createLiveLogging(liveLoggingConfig)
                // The toggle is checked on each event, so turning it off stops forwarding without
                // removing the extension.
                addLoggerExtension(loggerExtension) { featureToggleManager.isFeatureEnabled(SdkFeatureToggle.MOBILE_SDK_LIVE_LOGGER) }
                // This is set only after registration, so if anything above throws, a later call
                // tries setup again.
                isLiveLoggerSetUp = true
            }
        }
    }
}
