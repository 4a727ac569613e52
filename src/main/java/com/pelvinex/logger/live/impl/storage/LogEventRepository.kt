/*
 * Storage contract for log events: enqueueing is synchronous, while counting, peeking and removing
 * batches by count are suspend functions.
 */
package com.pelvinex.logger.live.impl.storage

import com.pelvinex.logger.LogEvent

internal interface LogEventRepository {
    fun enqueueEvent(event: LogEvent)
    fun enqueueEventBatch(events: List<LogEvent>)
    suspend fun eventCount(): Int
    suspend fun peekEventBatch(count: Int): List<LogEvent>
    suspend fun removeEventBatch(count: Int): List<LogEvent>
}
