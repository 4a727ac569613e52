/*
 * Reads the stacktrace metadata entry, either raw or as a new Throwable's message.
 */
@file:JvmName("LogEventKt")

package com.pelvinex.logger

public fun LogEvent.stacktrace(): String? = metadata["stacktrace"]

public fun LogEvent.throwable(): Throwable? = metadata["stacktrace"]?.let { Throwable(it) }
