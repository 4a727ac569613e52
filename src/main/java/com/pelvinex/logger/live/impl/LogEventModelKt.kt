package com.pelvinex.logger.live.impl

import com.pelvinex.logger.LogEvent

/**
 * Map the event to a model.
 */
internal fun LogEvent.toModel(): LogEventModel = LogEventModel(
    timestamp = this.timestamp,
    message = this.message,
    source = this.source,
    level = this.logLevel.toString(),
    metadata = this.metadata,
)
