/*
 * Single-method interface, so a lambda can serve as a consumer.
 */
package com.pelvinex.logger

public fun interface EventConsumer {
    public fun consume(event: LogEvent)
}
