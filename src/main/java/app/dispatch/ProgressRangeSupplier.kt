package app.dispatch

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.ScrollState

// kind 0 and 1 give the current and the maximum value, kind 2 and 3 whether either end is not yet reached.
class ProgressRangeSupplier(
    val source: ScrollState,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> source.value.toFloat()

            1 -> source.maxValue.toFloat()

            // Kind 2 is true once value passes zero. Kind 3 stays true until value reaches maxValue.
            2 -> source.value > 0

            else -> source.value < source.maxValue
        }
    }
}
