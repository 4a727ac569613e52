package com.pelvinex.logger

// This allows transforming an EventConsumer into a logger for free!
public open class EventConsumerLogger(override val name: String, private val consumer: EventConsumer) : Logger {
    override fun log(level: LogLevel, message: String, metadata: Map<String, String>) {
        // Each call builds a new event stamped now, with this logger's name as source.
        consumer.consume(LogEvent(message = message, source = name, logLevel = level, metadata = metadata))
    }

}
