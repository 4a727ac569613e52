/*
 * Adapts a set of supplier lambdas to LiveLoggerConfiguration, so each setting is read afresh from
 * its lambda on every property access rather than fixed when the object is built. Callers can
 * therefore supply values that change at runtime.
 */
package com.pelvinex.logger.live

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher

import okhttp3.OkHttpClient

internal class SimpleLiveLoggingConfig(
    private val _thresholdCheckIntervalMs: () -> Long,
    private val _threshold: () -> Long,
    private val _batchSize: () -> Int,
    private val _authorizationHeader: () -> LiveLoggerConfiguration.AuthorizationHeader,
    private val _baseUrl: () -> String,
    private val _httpClient: () -> OkHttpClient,
    private val _coroutineScope: () -> CoroutineScope = {
        CoroutineScope(
            Job() + Executors.newSingleThreadExecutor().asCoroutineDispatcher(),
        )
    },
) : LiveLoggerConfiguration {
    override val thresholdCheckIntervalMs: Long
        get() = _thresholdCheckIntervalMs()
    override val threshold: Long
        get() = _threshold()
    override val batchSize: Int
        get() = _batchSize()
    override val authorizationHeader: LiveLoggerConfiguration.AuthorizationHeader
        get() = _authorizationHeader()
    override val baseUrl: String
        get() = _baseUrl()
    override val httpClient: OkHttpClient
        get() = _httpClient()
    // The default supplier builds a new scope, with its own Job and a new single-thread executor,
    // on every read of this property.
    override val coroutineScope: CoroutineScope
        get() = _coroutineScope()
}
