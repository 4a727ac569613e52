package io.mpos.shared.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Simple and dirty implementation of distinct()
 */
fun <T> Flow<T>.distinct(): Flow<T> = flow {
    // Each collection gets its own set, which keeps every value seen, so memory grows with
    // distinct values.
    val past = mutableSetOf<T>()
    collect { value ->
        if (past.add(value)) {
            emit(value)
        }
    }
}

/**
 * Simple and dirty implementation of distinctBy().
 */
fun <T, P> Flow<T>.distinctBy(accessor: (T) -> P): Flow<T> = flow {
    // Only keys are stored; the first value seen for each key is emitted.
    val past = mutableSetOf<P>()
    collect { value ->
        if (past.add(accessor(value))) {
            emit(value)
        }
    }
}
