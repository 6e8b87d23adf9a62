package app.animation

import kotlin.jvm.internal.Lambda

/**
 * No-op consumer for Boolean values.
 */
internal object BooleanConsumer : Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * Ignores its Boolean argument and returns Unit; one shared instance.
     */
    override fun invoke(value: Boolean) = Unit
}
