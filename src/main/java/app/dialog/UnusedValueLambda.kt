package app.dialog

import kotlin.jvm.internal.Lambda

/**
 * Reads the argument's value and discards it. invoke has no other effect.
 */
object UnusedValueLambda : Lambda<Unit>(1), (androidx.compose.ui.unit.TextUnit) -> Unit {
    override fun invoke(it: androidx.compose.ui.unit.TextUnit) {
        val _service = it.value
    }
}
