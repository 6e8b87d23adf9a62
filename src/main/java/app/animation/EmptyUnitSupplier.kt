package app.animation

import kotlin.jvm.internal.Lambda

/**
 * Supplier that produces no result.
 */
internal object EmptyUnitSupplier : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Returns Unit without side effects; arity zero, one shared instance.
     */
    override fun invoke() = Unit
}
