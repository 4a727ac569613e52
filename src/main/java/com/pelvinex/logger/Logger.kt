package com.pelvinex.logger

/**
 * A logger.
 */
interface Logger {
    /**
     * The name of the logger.
     */
    val name: String

    /**
     * Log a message at the DEBUG log level.
     */
    fun debug(message: String, metadata: Map<String, String> = emptyMap()) {
        // Every level helper forwards here unchanged, so an implementation only needs to provide
        // log. The metadata map is passed through as given and is empty when omitted.
        log(LogLevel.DEBUG, message, metadata)
    }

    /**
     * Log a message at the INFO log level.
     */
    fun info(message: String, metadata: Map<String, String> = emptyMap()) {
        log(LogLevel.INFO, message, metadata)
    }

    /**
     * Log a message at the WARN log level.
     */
    fun warn(message: String, metadata: Map<String, String> = emptyMap()) {
        log(LogLevel.WARN, message, metadata)
    }

    /**
     * Log a message at the ERROR log level.
     */
    fun error(message: String, metadata: Map<String, String> = emptyMap()) {
        log(LogLevel.ERROR, message, metadata)
    }

    /**
     * Log a message at the TRACE log level.
     */
    fun trace(message: String, metadata: Map<String, String> = emptyMap()) {
        log(LogLevel.TRACE, message, metadata)
    }

    /**
     * Log a message.
     */
    fun log(level: LogLevel, message: String, metadata: Map<String, String> = emptyMap())
}
