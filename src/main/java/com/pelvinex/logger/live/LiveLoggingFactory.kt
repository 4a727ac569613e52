package com.pelvinex.logger.live

import java.util.ServiceLoader

/**
 * The factory for creating live logging instances.
 */
interface LiveLoggingFactory {
    /**
     * Creates a new live logging instance for the given configuration.
     */
    fun createLiveLogging(configuration: LiveLoggerConfiguration): LiveLogging

    /**
     * Takes the first provider ServiceLoader finds, in classpath order. If none is registered,
     * this throws IllegalStateException instead of returning null.
     */
    companion object {
        /**
         * Create the live logging factory.
         */
        fun create(): LiveLoggingFactory =
            ServiceLoader.load(LiveLoggingFactory::class.java)
                .firstOrNull()
                ?: throw IllegalStateException("Could not find an implementation of the live logger in the runtime classpath.")
    }
}
