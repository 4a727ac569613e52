/*
 * Serializable request body holding a list of log event models.
 */
package com.pelvinex.logger.live.impl

import kotlinx.serialization.Serializable

@Serializable
internal data class LogEventSubmissionRequest(
    val logEvents: List<LogEventModel>
)
