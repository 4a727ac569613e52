/*
 * Builds LiveLoggingImpl instances for a given configuration, pairing each one with in-memory
 * event storage.
 */
package com.pelvinex.logger.live.impl

import com.pelvinex.logger.live.LiveLoggerConfiguration
import com.pelvinex.logger.live.LiveLogging
import com.pelvinex.logger.live.LiveLoggingFactory
import com.pelvinex.logger.live.impl.storage.InMemoryLogEventRepository

/**
 * The implementation of [LiveLoggingFactory].
 */
class LiveLoggingFactoryImpl : LiveLoggingFactory {
    override fun createLiveLogging(configuration: LiveLoggerConfiguration): LiveLogging {
        // Each call gets a fresh repository, so separate instances never share stored events.
        return LiveLoggingImpl(configuration, InMemoryLogEventRepository())
    }
}
