package com.pelvinex.logger.live.impl

import java.util.UUID

import kotlinx.serialization.Serializable

/**
 * The serializable log event model.
 */
@Serializable
internal data class LogEventModel(
    val id: String = UUID.randomUUID().toString(),
    val timestamp: Long,
    val message: String,
    val source: String,
    val level: String,
    val metadata: Map<String, String>,
)
