package app.animation

import kotlin.jvm.internal.Lambda

/**
 * Predicate supplier that always returns true.
 */
internal object TrueSupplier2 : Lambda<Boolean>(0), Function0<Boolean> {
    /**
     * Always true, with no state; one shared instance, arity zero.
     */
    override fun invoke(): Boolean = true
}
