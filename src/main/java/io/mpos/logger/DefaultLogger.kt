/*
 * Writes each event to standard output as verbosity, source and message, then prints the event's
 * stacktrace if it has one.
 */
package io.mpos.logger

import com.pelvinex.logger.LogEvent
import com.pelvinex.logger.LogLevel
import com.pelvinex.logger.stacktrace

class DefaultLogger(level: LogLevel) : Logger(level) {
    override fun consume(event: LogEvent) {
        println("[$verbosity] ${event.source}: ${event.message}")
        event.stacktrace()?.let { println(it) }
    }
}
