/*
 * A serializable server reply giving counts of log events received and forwarded.
 */
package io.mpos.logger.live.sender.model

import kotlinx.serialization.Serializable

@Serializable
data class LogEventSubmissionResponse(
    val message: String,
    val eventReceived: Int,
    val eventsForwarded: Int
)
