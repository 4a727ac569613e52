/*
 * Installs a process-wide default handler that reports each uncaught exception to a live logger
 * and then passes it on to the default handler that was set before. Calling register twice wraps
 * the earlier instance, so a crash is logged twice.
 */
package io.mpos.logger.live.crashreporter

import com.pelvinex.logger.Logger
import io.mpos.logger.live.liveLogger

internal class SdkUncaughtExceptionHandler(
    private val oldHandler: Thread.UncaughtExceptionHandler?,
    private val liveLogger: Logger
) : Thread.UncaughtExceptionHandler {

    companion object {
        fun register() = Thread.setDefaultUncaughtExceptionHandler(
            SdkUncaughtExceptionHandler(
                oldHandler = Thread.getDefaultUncaughtExceptionHandler(),
                liveLogger = liveLogger(SdkUncaughtExceptionHandler::class)
            )
        )
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val extras = buildMap {
                // The message key is left out when the throwable has no message.
                throwable.message?.let {
                    put("exceptionMessage", it)
                }
                put("stacktrace", throwable.stackTraceToString())
                put("exceptionClass", throwable::class.java.canonicalName)
                put("threadName", thread.name)
            }
            liveLogger.error(throwable.toString(), metadata = extras)
        } finally {
            oldHandler?.uncaughtException(thread, throwable)
        }
    }

}
