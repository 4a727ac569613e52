/*
 * Initializer run by androidx.startup that installs an AndroidMposLogger at INFO level as the
 * global Logger. It also chains a process-wide uncaught-exception handler ahead of the existing
 * one. It declares no dependencies, so it can run before any other initializer.
 */
package io.mpos.android

import android.content.Context
import android.os.Looper
import androidx.startup.Initializer
import com.pelvinex.logger.LogLevel
import io.mpos.logger.AndroidMposLogger
import io.mpos.logger.Logger
import io.mpos.platform.MposCleanUp

class LoggerAndExceptionHandlerInitializer : Initializer<Logger> {

    override fun create(context: Context): Logger {
        val logger = AndroidMposLogger(LogLevel.INFO)
        Logger.setLogger(logger)

        // The previous handler is captured before replacing it, so crashes still reach it, for
        // example the platform's crash reporting.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (thread == Looper.getMainLooper().thread) {
                MposCleanUp.callCallbacks()
            }
            defaultExceptionHandler?.uncaughtException(thread, throwable)
        }

        return logger
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
