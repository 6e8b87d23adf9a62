/*
 * Supplies a size value lazily. The first public constructor reads a Boolean from a state holder
 * and returns a fixed 1.0 when it is true, or the variable fraction when it is false. The second
 * constructor spreads fraction evenly across a lesson's items.
 */
package app.progress2

import app.compose.StateHolder
import lessons.LessonProgress
import sizing.FixedValue
import sizing.VariableValue
import units.DimensionValue
import kotlin.jvm.functions.Function0

class FractionProvider private constructor(val kind: Int, val fraction: Float, val state: Any) : Function0<Any> {
    constructor(fraction: Float, state: StateHolder<*>) : this(0, fraction, state)

    constructor(state: LessonProgress, fraction: Float) : this(1, fraction, state)

    override fun invoke(): Any {
        when (kind) {
            0 -> return if ((state as StateHolder<*>).value as Boolean) {
                FixedValue(1.0f)
            } else {
                VariableValue(fraction)
            }
            else -> {
                val progress = state as LessonProgress
                // A fraction of 0.8 over 4 items gives 0.2, and an empty list gives 0 instead of
                // dividing by zero.
                return DimensionValue(if (!progress.items().isEmpty()) {
                    fraction / progress.items().size
                } else {
                    0.0f
                })
            }
        }
    }
}
