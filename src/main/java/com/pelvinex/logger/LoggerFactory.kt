package com.pelvinex.logger

/**
 * A logger factory.
 */
interface LoggerFactory {
    /**
     * Create a named logger.
     */
    fun createLogger(name: String): Logger
}
