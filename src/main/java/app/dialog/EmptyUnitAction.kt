/*
 * Shared no-op callback: invoking INSTANCE does nothing and returns Unit.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class EmptyUnitAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyUnitAction()
    }
}
