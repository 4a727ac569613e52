/*
 * Creates loggers on the shared live-logging pipeline, named either by an explicit string or by a
 * class's fully qualified name.
 */
@file:JvmName("MposLoggerUtilsKt")

package io.mpos.logger.live

import com.pelvinex.logger.EventConsumerLogger
import com.pelvinex.logger.toLogger
import kotlin.reflect.KClass

fun Any.liveLogger(): EventConsumerLogger = liveLogger(this::class)

fun liveLogger(name: String): EventConsumerLogger = MposLoggerUtils.liveLoggingPipeline.toLogger(name)

/**
 * Anonymous and local classes have no qualified name, so they make this throw
 * IllegalStateException.
 */
fun liveLogger(kClass: KClass<*>): EventConsumerLogger = MposLoggerUtils.liveLoggingPipeline.toLogger(kClass.qualifiedName ?: error("$kClass does not have a qualified name"))
