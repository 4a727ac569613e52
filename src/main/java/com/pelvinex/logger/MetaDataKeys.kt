package com.pelvinex.logger

/**
 * Common metadata keys.
 */
object MetaDataKeys {
    /**
     * The exception class.
     */
    const val EXCEPTION_CLASS = "exceptionClass"

    /**
     * The exception message.
     */
    const val EXCEPTION_MESSAGE = "exceptionMessage"

    /**
     * The stacktrace.
     */
    const val STACK_TRACE = "stacktrace"

    /**
     * The thread name.
     */
    const val THREAD_NAME = "threadName"
}
