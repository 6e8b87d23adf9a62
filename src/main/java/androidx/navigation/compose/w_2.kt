/*
 * Ignores its scope and returns what t0_2.d builds from up.a_2.d2(700, 0, null, 6), through one
 * shared stateless instance.
 */
package androidx.navigation.compose

import kotlin.jvm.internal.Lambda
import app.ui.screen.t0_2

/**
 * Default enter transition: a 700 ms fade.
 */
class w_2 : Lambda<Any?>(1), Function1<p.x_2, Any?> {
    override fun invoke(scope: p.x_2): Any? = t0_2.d(
        up.a_2.d2(
            700,
            0,
            null,
            6
        ),
        2
    )

    companion object {
        @JvmField
        val instance = w_2()
    }
}
