/*
 * Runs one suspend block at a time for a feature and delivers its outcome through callbacks.
 * runAsyncTask launches a coroutine in featureScope, runs the block in asyncScope's context and
 * returns a TaskResult at once, which the caller then fills with handlers. currentTask tracks the
 * running job and is cleared when it finishes or is cancelled.
 */
package io.mpos.feature

import io.mpos.logger.logWarn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeatureTask(private val featureScope: CoroutineScope, private val asyncScope: CoroutineScope, val tag: String) {

    private var currentTask: Job? = null

    fun cancel() {
        currentTask?.cancel()
        currentTask = null
    }

    suspend fun <T> runAsyncTask(name: String, block: suspend () -> T): TaskResult<T> {
        // A second call before the first finishes or is cancelled throws, so callers must cancel
        // or wait for completion first.
        if (currentTask != null) {
            throw IllegalStateException("Unexpected task while another task is running")
        }
        val result = TaskResult<T>()
        currentTask = featureScope.launch {
            var blockResult: T? = null
            var exception: FeatureException? = null
            // Only FeatureException is caught here; any other exception propagates out of the
            // launched coroutine.
            try {
                blockResult = withContext(asyncScope.coroutineContext) {
                    block.invoke()
                }
            } catch (e: FeatureException) {
                exception = e
            }
            if (exception != null) {
                exception.message?.let { message -> logWarn(tag, message) }
                // The handlers are read only here, after the block has finished, so they must be
                // attached before then.
                val errorBlock = result.errorBlock
                if (errorBlock != null) {
                    launch {
                        errorBlock.invoke(exception)
                    }
                } else {
                    currentTask = null
                    throw exception
                }
            }
            // A block that returns null gets no success callback.
            if (blockResult != null) {
                launch {
                    result.successBlock?.invoke(blockResult)
                }
            }
            currentTask = null
        }
        return result
    }

    suspend fun <T> runAsyncTask(block: suspend () -> T): TaskResult<T> =
        runAsyncTask("Unlabeled AsyncTask", block)

    class TaskResult<T> {
        // This returns Unit, so in a chain onError has to come after onSuccess.
        fun onError(block: suspend (exception: FeatureException) -> Unit) {
            errorBlock = block
        }

        fun onSuccess(block: suspend (result: T) -> Unit): TaskResult<T> {
            successBlock = block
            return this
        }

        var errorBlock: (suspend (exception: FeatureException) -> Unit)? = null

        var successBlock: (suspend (result: T) -> Unit)? = null
    }

    abstract class FeatureException(message: String? = null) : Exception(message)
}
