package com.pelvinex.logger.live

import com.pelvinex.logger.EventConsumer

/**
 * The live logging backend.
 */
interface LiveLogging : EventConsumer {
    /**
     * The configuration for live logging.
     */
    val configuration: LiveLoggerConfiguration
}
