/*
 * Keeps the log-event upload path, visible only inside this file.
 */
package com.pelvinex.logger.live.impl

private const val URL_UPLOAD_LOG_EVENTS = "v1/sdk-configuration/logEvent"
