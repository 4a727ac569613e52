package io.mpos.accessories.components.interaction.callbacks

/**
 * Stand-in for the payworks SDK (io.mpos, on no registry): the answer to an input step, its value
 * accepted or the step aborted.
 */
sealed class ValueReturn<out T> {
    class Accepted<out T>(val value: T) : ValueReturn<T>()
    object Aborted : ValueReturn<Nothing>()
}
