package app.dialog

import kotlin.jvm.internal.Lambda

/**
 * Reads the argument's a property and discards it. invoke has no other effect.
 */
object UnusedValueLambda : Lambda<Unit>(1), (m2.k_2) -> Unit {
    override fun invoke(it: m2.k_2) {
        val _service = it.a
    }
}
