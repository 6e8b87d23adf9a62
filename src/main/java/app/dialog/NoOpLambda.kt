package app.dialog

import kotlin.jvm.internal.Lambda

/**
 * Shared one-argument lambda whose invoke ignores its argument and does nothing.
 */
object NoOpLambda : Lambda<Unit>(1), (x1.b0_2) -> Unit {
    override fun invoke(it: x1.b0_2) {
    }
}
