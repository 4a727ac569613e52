/*
 * Wraps the receiver consumer as a logger with the given name.
 */
@file:JvmName("EventConsumerLoggerKt")

package com.pelvinex.logger

public fun EventConsumer.toLogger(name: String): EventConsumerLogger = EventConsumerLogger(name, this)
