package app.animation

import kotlin.jvm.internal.Lambda

/**
 * Predicate that always returns true.
 */
internal object TrueFunction0 : Lambda<Boolean>(0), Function0<Boolean> {
    /**
     * Returns true on every call; stateless, so one shared instance suffices.
     */
    override fun invoke(): Boolean = true
}
