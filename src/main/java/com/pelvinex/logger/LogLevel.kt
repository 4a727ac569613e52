/*
 * Severity levels, whose ordinal rises from TRACE to ERROR in declaration order.
 */
package com.pelvinex.logger

public enum class LogLevel {
    TRACE, DEBUG, INFO, WARN, ERROR
}
