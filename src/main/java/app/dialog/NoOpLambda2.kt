/*
 * A zero-argument lambda that does nothing, shared through one static instance.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class NoOpLambda2 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = NoOpLambda2()
    }
}
