/*
 * Tests a log processing pipeline and the in-memory store behind live log submission. In the first
 * test, events logged before any stage exists wait in a bounded buffer and are replayed once
 * stages are added with extend. In the second, events queued in InMemoryLogEventRepository are
 * peeked, removed in a batch and turned into a submission request that round-trips through kotlinx
 * JSON.
 */
package com.pelvinex.logger

import com.pelvinex.logger.live.impl.LogEventSubmissionRequest
import com.pelvinex.logger.live.impl.storage.InMemoryLogEventRepository
import com.pelvinex.logger.live.impl.toLogEventSubmissionRequest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LogPipelineTest {

    /**
     * Waits at most five seconds, so a missing event fails the test with an error instead of
     * hanging it.
     */
    private fun LinkedBlockingQueue<LogEvent>.next() = poll(5, TimeUnit.SECONDS) ?: error("no event arrived")

    @Test
    fun pipelineBuffersThenReplaysEventsThroughFilterMapAndDecoratedStages() = runBlocking {
        // Three events arrive with room for two: the info event is dropped, and of the remaining
        // debug and warn events the filter below passes only warn.
        val pipeline = ExtendableLogEventProcessingPipeline(bufferSize = 2)
        val logger = pipeline.toLogger("Payment")
        logger.info("lost: the full buffer drops its oldest event")
        logger.debug("filtered out")
        logger.warn("low paper", mapOf(MetaDataKeys.STACK_TRACE to "at Printer.print"))

        val seen = LinkedBlockingQueue<LogEvent>()
        // Filter runs before map, so the level check sees the event unchanged; map prefixes each
        // message with its source, giving "Payment: low paper".
        pipeline.extend { this decorate { filter { it.logLevel >= LogLevel.INFO } map { it.copy(message = "${it.source}: ${it.message}") } } }
        pipeline.extend { EventConsumer { seen.put(it) } use EventConsumer { error("a failing sink stops no other") } }

        val replayed = seen.next()
        assertEquals("Payment: low paper" to LogLevel.WARN, replayed.message to replayed.logLevel)
        assertEquals("at Printer.print", replayed.stacktrace())
        logger.error("declined")
        assertEquals("Payment: declined", seen.next().message)
        // Not cancelled: a cancellation here, outside Robolectric, makes kotlinx.coroutines load android.os.Build,
        // which fails and breaks the Robolectric tests that run after it in this JVM.
    }

    @Test
    fun liveLogQueueHandsOutBatchesAsSubmissionRequests() = runBlocking {
        val repository = InMemoryLogEventRepository()
        val first = LogEvent(timestamp = 1, message = "a", source = "Sdk", logLevel = LogLevel.WARN, metadata = mapOf("k" to "v"))
        repository.enqueueEventBatch(listOf(first, first.copy(message = "b")))
        // peek hands out the first event without taking it: the removal below still returns both.
        assertEquals(listOf(first), repository.peekEventBatch(1))

        // Asking for three with two queued returns the two and leaves the store empty.
        val batch = repository.removeEventBatch(3)
        assertEquals(listOf("a", "b"), batch.map { it.message })
        assertEquals(0, repository.eventCount())
        val request = batch.toLogEventSubmissionRequest()
        val json = Json.encodeToString(request)
        assertTrue(json, json.startsWith("{\"logEvents\":[{\"id\":") && "\"level\":\"WARN\",\"metadata\":{\"k\":\"v\"}" in json)
        assertEquals(request, Json.decodeFromString<LogEventSubmissionRequest>(json))
    }
}
