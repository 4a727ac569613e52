package com.pelvinex.logger

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Buffers events in a channel of the given capacity for a separate reader.
 */
public class EventBuffer(capacity: Int) : EventConsumer {
    private val _channel = Channel<LogEvent>(
        capacity = capacity,
        onBufferOverflow = BufferOverflow.DROP_OLDEST // Allow older events to be lost
    )

    // Publicly expose a read-only channel so listeners can only read events
    public val events: ReceiveChannel<LogEvent>
        get() = _channel


    override fun consume(event: LogEvent) {
        // trySend never suspends; when full, DROP_OLDEST discards the oldest event so this one
        // still fits.
        _channel.trySend(event)
    }

}
