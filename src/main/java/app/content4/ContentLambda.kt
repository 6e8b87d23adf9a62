/*
 * Behaves by kind. Kind 0 forwards text and label to i2_2.z0. Any other kind passes label and a
 * style built here to p6_2.b. Both kinds call only p1.v() when p2 masked by 11 is 2 and p1.r() is
 * true.
 */
package app.content4

import androidx.compose.foundation.layout.d_2
import app.ui2.p6_2
import app.ui2.x_2
import app.ui2.y_2
import i2.l_2
import app.compose.j_2
import to.i2_2
import x1.d0_2

class ContentLambda(val kind: Int, val text: String?, val label: String?) : Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        when (kind) {
            0 -> {
                if ((p2 and 11) != 2 || !p1.r()) {
                    i2_2.z0(text, label, p1)
                } else {
                    p1.v()
                }
            }
            else -> {
                if ((p2 and 11) != 2 || !p1.r()) {
                    val modifier = d_2.e(x0.j_2.c, 1.0f)
                    val baseStyle = wh.b_2.a(p1)
                    p1.e(-1528263786)
                    // In this branch, text is only checked for null. Null picks wh.b_2.a, and
                    // otherwise the value comes from p1.y(y_2.a) cast to x_2. The text itself is
                    // never passed on.
                    val color = if (text == null) {
                        wh.b_2.a
                    } else {
                        (p1.y(y_2.a) as x_2).b()
                    }
                    p1.F()
                    // The chosen color and baseStyle feed d0_2.a, and the result is the style
                    // handed to p6_2.b below.
                    val style = d0_2.a(16777214, color, 0L, 0L, 0L, null, baseStyle, null, null, null, null, null)
                    p6_2.b(
                        label,
                        modifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        l_2(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        style,
                        p1,
                        48,
                        3072,
                        56828
                    )
                } else {
                    p1.v()
                }
            }
        }
    }
}
