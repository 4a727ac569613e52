package io.mpos.shared.util

import io.mpos.errors.ErrorType
import io.mpos.errors.MposError
import io.mpos.shared.CommonResult
import io.mpos.shared.errors.DefaultMposError

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a callback-based [block] on [context] and suspends until the callback delivers a value.
 */
suspend fun <T> suspendCall(context: CoroutineContext, block: (((T) -> Unit) -> Unit)): T {
    return withContext(context) {
        // The callback must fire exactly once; resuming a second time throws
        // IllegalStateException.
        suspendCancellableCoroutine { continuation ->
            block { value -> continuation.resume(value) }
        }
    }
}

/**
 * Runs [block] with a timeout; an elapsed timeout yields an accessory error.
 */
suspend inline fun <T> withTimeout(timeoutMs: Long, crossinline block: () -> T): CommonResult<T, MposError> {
    return withTimeoutOrNull(timeoutMs) {
        // Wrapping inside the timeout means a null result from block still counts as success, not
        // as a timeout. block runs interruptibly, so the timeout interrupts a block that waits.
        CommonResult.Success (runInterruptible { block() })
    } ?: run {
        // Only the timeout maps to an error; exceptions thrown by block propagate.
        CommonResult.Error(DefaultMposError(ErrorType.ACCESSORY_ERROR))
    }
}
