/*
 * Ignores its argument and returns t0_2.d applied to up.a_2.d2(700, 0, null, 6) and 2.
 */
package androidx.navigation.compose

import kotlin.jvm.internal.Lambda
import app.ui.screen.t0_2

object t_2 : Lambda<Any?>(1), Function1<p.x_2, Any?> {
    override fun invoke(p: p.x_2): Any? {
        return t0_2.d(up.a_2.d2(700, 0, null, 6), 2)
    }
}
