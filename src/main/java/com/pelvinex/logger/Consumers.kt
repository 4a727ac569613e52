/*
 * Defines a consumer that prints each event's toString to standard output.
 */
package com.pelvinex.logger

public val simpleUnformattedStdoutConsumer: EventConsumer = EventConsumer {
    println(it)
}
