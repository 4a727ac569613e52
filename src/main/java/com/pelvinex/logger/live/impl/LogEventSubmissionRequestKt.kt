/*
 * Builds a submission request by mapping each log event through toModel.
 */
package com.pelvinex.logger.live.impl

import com.pelvinex.logger.LogEvent

internal fun List<LogEvent>.toLogEventSubmissionRequest(): LogEventSubmissionRequest =
    LogEventSubmissionRequest(
        logEvents = map(LogEvent::toModel)
    )
