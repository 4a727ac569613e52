/*
 * In-memory key-value cache whose map is an immutable snapshot held in a StateFlow. Put, Remove
 * and the safe Get are sent as actions through a channel to one coroutine in the given scope,
 * which applies them in arrival order. The deprecated non-suspending methods read the snapshot
 * directly or launch a send, so their effects are not ordered with respect to the caller.
 */
package io.mpos.cache

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class MemoryCacheImpl<K : Any, V : Any>(
    private val tag: String,
    private val scope: CoroutineScope,
) : MemoryCache<K, V> {
    /**
     * Default capacity is rendezvous: each send suspends until the consumer loop takes the action.
     */
    private val actions = Channel<MemoryCacheAction<K, V>>()
    private val state = MutableStateFlow(mapOf<K, V>())

    init {
        // All state changes and lookups are serialized through this single consumer.
        scope.launch {
            for (action in actions) {
                // Each change builds a new map, so readers of state.value always see a complete
                // snapshot.
                val currentState = state.value
                when (action) {
                    is MemoryCacheAction.Get -> action.value.complete(
                        state.value[action.key]
                    )

                    is MemoryCacheAction.Put -> state.value = currentState + Pair(
                        action.key,
                        action.value
                    )

                    is MemoryCacheAction.Remove -> state.value = currentState - action.key
                }
            }
        }
    }

    @Deprecated("Use getSafe instead")
    override fun get(key: K): V? {
        return state.value[key]
    }

    @Deprecated("Use getOrPutSafe instead")
    override fun getOrPut(key: K, block: () -> V): V {
        // Because put only launches a send, a get made right after put may still return null.
        val cachedValue = get(key)
        if (cachedValue != null) {
            return cachedValue
        }
        val value = block()
        put(key, value)
        return value
    }

    override suspend fun getOrPutSafe(key: K, block: () -> V): V {
        val cachedValue = getSafe(key)
        if (cachedValue != null) {
            return cachedValue
        }
        // The block runs in the caller, not in the consumer loop, so it is not serialized with
        // other actions.
        val value = block()
        putSafe(key, value)
        return value
    }

    override suspend fun getSafe(key: K): V? {
        // The consumer completes this deferred, which makes the read wait behind all earlier
        // queued puts and removes.
        val value = CompletableDeferred<V?>()
        actions.send(MemoryCacheAction.Get(key, value))

        return value.await()
    }

    @Deprecated("Use putSafe instead")
    override fun put(key: K, value: V) {
        scope.launch {
            actions.send(
                MemoryCacheAction.Put(
                    key, value
                )
            )
        }
    }

    override suspend fun putSafe(key: K, value: V) {
        actions.send(
            MemoryCacheAction.Put(
                key, value
            )
        )
    }

    @Deprecated("Use removeSafe instead")
    override fun remove(key: K) {
        scope.launch {
            actions.send(MemoryCacheAction.Remove(key))
        }
    }

    override suspend fun removeSafe(key: K) {
        actions.send(MemoryCacheAction.Remove(key))
    }

    /**
     * Returns a copy of the current snapshot; pending queued actions are not reflected.
     */
    override fun toMap(): Map<K, V> {
        return state.value.toMap()
    }
}
