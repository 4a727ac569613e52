package com.pelvinex.logger

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// This is a coroutine scope that stores a chain of LogEvent Buffers with processing functions
// attached to them.
// Processors can be added after the pipeline has already moved into operation.
public class ExtendableLogEventProcessingPipeline(private val bufferSize: Int = 1_000): CoroutineScope by CoroutineScope(Job() + Executors.newSingleThreadExecutor().asCoroutineDispatcher()), EventConsumer {
    /**
     * Events always enter at head; extends append stages after the current tail.
     */
    private val head = newBuffer()
    private val extendLock = Mutex()
    private var tail = head;

    private fun newBuffer(): EventBuffer = EventBuffer(bufferSize)

    override fun consume(event: LogEvent) {
        head.consume(event);
    }

    /**
     * The lock serialises extends so two calls never both drain the same tail.
     */
    public suspend fun extend(pipelineProvider: EventBuffer.() -> EventConsumer) = extendLock.withLock {
        val newTail = newBuffer()
        // The provider gets newTail as receiver, so its consumer can forward into the next stage;
        // all stages run on one thread.
        tail.applyPipelineToBufferedEvents(this, newTail.pipelineProvider())
        tail = newTail
    }
}
