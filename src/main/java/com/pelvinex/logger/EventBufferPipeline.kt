/*
 * Launches a coroutine in the given scope that drains the buffer's channel into a consumer. The
 * lambda overload builds that consumer once, before the launch.
 */
@file:JvmName("EventBufferKt")

package com.pelvinex.logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

// It's convenient to apply a pipeline
public fun EventBuffer.applyPipelineToBufferedEvents(scope: CoroutineScope, consumer: () -> EventConsumer) = applyPipelineToBufferedEvents(scope, consumer())

public fun EventBuffer.applyPipelineToBufferedEvents(scope: CoroutineScope, consumer: EventConsumer) {
    scope.launch {
        events.consumeEach { consumer.consume(it) }
    }
}
