/*
 * Combinators that wrap an EventConsumer in a new one that passes events on, plus helpers that
 * name a logger after a class.
 */
package com.pelvinex.logger

import kotlin.reflect.KClass

public infix fun EventConsumer.use(eventConsumer: EventConsumer): EventConsumer {
    // The argument consumer runs first and the receiver second. An Exception from either one is
    // swallowed, so the other still gets the event.
    return EventConsumer { event ->
        try {
            eventConsumer.consume(event)
        } catch (e: Exception) {
        }

        try {
            consume(event)
        } catch (e: Exception) {
        }
    }
}

/**
 * Runs the lambda with the receiver as this and returns whatever consumer it builds.
 */
public infix fun EventConsumer.butBeforeThat(doDecorate: EventConsumer.() -> EventConsumer) = this.doDecorate()

//Convenience method
public infix fun EventConsumer.decorate(doDecorate: EventConsumer.() -> EventConsumer) = this.doDecorate()

public infix fun EventConsumer.filter(predicate: (LogEvent) -> Boolean): EventConsumer {
    return EventConsumer { event ->
        if (predicate(event)) {
            this.consume(event)
        }
    }
}

public infix fun EventConsumer.map(mappingFunction: (LogEvent) -> LogEvent): EventConsumer {
    return EventConsumer { event ->
        this.consume(mappingFunction(event))
    }
}

// Create a logger named after the given class.
public fun LoggerFactory.createLogger(clazz: Class<Any>): Logger {
    // error throws IllegalStateException when canonicalName is null.
    return this.createLogger(
        clazz.canonicalName
            ?: error("Local classes and anonymous objects do not have a qualifiedName")
    )
}

public fun LoggerFactory.createLogger(clazz: KClass<Any>): Logger {
    return this.createLogger(
        clazz.qualifiedName
            ?: error("Local classes and anonymous objects do not have a qualifiedName")
    )
}
