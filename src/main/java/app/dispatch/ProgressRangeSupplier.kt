package app.dispatch

import kotlin.jvm.internal.Lambda
import app.dispatch.w2_2

// kind 0 and 1 give the current and the maximum value, kind 2 and 3 whether either end is not yet reached.
class ProgressRangeSupplier(
    val source: w2_2,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> source.g().toFloat()

            1 -> source.d.c().toFloat()

            // Kind 2 is true once g() passes zero. Kind 3 stays true until g() reaches d.c().
            2 -> source.g() > 0

            else -> source.g() < source.d.c()
        }
    }
}
