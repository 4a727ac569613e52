/*
 * Immutable log record whose timestamp defaults to construction time in epoch milliseconds.
 */
package com.pelvinex.logger

public data class LogEvent(
    val timestamp: Long = System.currentTimeMillis(),
    val message: String,
    val source: String,
    val logLevel: LogLevel,
    val metadata: Map<String, String> = mapOf()
)
