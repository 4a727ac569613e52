/*
 * Calls block with retry counts 0, 1, 2 and so on until it returns a non-error or shouldRepeat
 * declines the error, then returns that result.
 */
package io.mpos.shared.util

import io.mpos.shared.CommonResult

suspend fun <A : Any, E: Any> retryWhile(
        shouldRepeat: (E) -> Boolean,
        block: suspend (retryCount: Int) -> CommonResult<A, E>): CommonResult<A, E> {
    var counter = 0
    var result = block(counter++)
    while (result is CommonResult.Error && shouldRepeat(result.error)) {
        result = block(counter++)
    }
    return result
}
