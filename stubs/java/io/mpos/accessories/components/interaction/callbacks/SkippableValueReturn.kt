package io.mpos.accessories.components.interaction.callbacks

/**
 * Stand-in for the payworks SDK (io.mpos, on no registry): the answer to an input step that may be
 * skipped, its value accepted, the step aborted or skipped.
 */
sealed class SkippableValueReturn<out T> {
    class Accept<out T>(val value: T) : SkippableValueReturn<T>()
    class Abort<out T> : SkippableValueReturn<T>()
    class Skip<out T> : SkippableValueReturn<T>()
}
