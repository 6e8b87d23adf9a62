/*
 * Reports whether state.a() lies strictly inside a bound: above 0 for direction 0, below
 * state.b.c() for any other direction.
 */
package app.textfield

import kotlin.jvm.internal.Lambda

class ScrollBoundaryCheck(
    val state: e2_2,
    val direction: Int
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return when (direction) {
            0 -> state.a() > 0f
            else -> state.a() < state.b.c()
        }
    }
}
