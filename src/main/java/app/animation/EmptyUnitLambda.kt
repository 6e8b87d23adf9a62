package app.animation

import kotlin.jvm.internal.Lambda

/**
 * No-op lambda for unit-returning functions.
 */
internal object EmptyUnitLambda : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Returns Unit with no effect; arity zero matches the Lambda(0) base.
     */
    override fun invoke() = Unit
}
