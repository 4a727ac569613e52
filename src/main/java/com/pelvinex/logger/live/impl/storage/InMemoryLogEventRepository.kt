/*
 * Keeps log events in an in-memory FIFO queue that callers fill singly or in batches and drain by
 * count.
 */
package com.pelvinex.logger.live.impl.storage

import com.pelvinex.logger.LogEvent
import java.util.LinkedList
import java.util.Queue

internal class InMemoryLogEventRepository : LogEventRepository {

    private val queue: Queue<LogEvent> = LinkedList<LogEvent>()

    override fun enqueueEvent(event: LogEvent) {
        queue.add(event)
    }

    override fun enqueueEventBatch(events: List<LogEvent>) {
        queue.addAll(events)
    }

    override suspend fun peekEventBatch(count: Int): List<LogEvent> =
        queue.take(count)

    /**
     * Polls count times, and mapNotNull drops the nulls once the queue is empty, so count 5 on 2
     * events returns 2.
     */
    override suspend fun removeEventBatch(count: Int): List<LogEvent> = (0 until count).mapNotNull {
        queue.poll()
    }

    override suspend fun eventCount(): Int =
        queue.size
}
