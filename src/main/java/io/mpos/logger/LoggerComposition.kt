/*
 * Fans every consumed event out to each wrapped logger in list order; the composition itself is
 * built with level TRACE.
 */
package io.mpos.logger

import com.pelvinex.logger.LogEvent
import com.pelvinex.logger.LogLevel

class LoggerComposition(
    private val loggers: List<Logger>
) : Logger(LogLevel.TRACE) {
    override fun consume(event: LogEvent) {
        loggers.forEach { logger ->
            logger.consume(event)
        }
    }
}
