/*
 * Zero-argument singleton whose call has no effect and returns Unit, usable as a placeholder
 * callback.
 */
package app.animation

import kotlin.jvm.internal.Lambda

/**
 * No-op function.
 */
internal object EmptyUnitFunction0 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
