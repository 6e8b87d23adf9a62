/*
 * Stateless singleton that can be passed wherever a zero-argument callback is required but nothing
 * should happen.
 */
package app.animation

import kotlin.jvm.internal.Lambda

/**
 * No-op action.
 */
internal object EmptyUnitAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
