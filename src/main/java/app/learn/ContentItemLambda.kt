/*
 * Holds a modifier, a string and two ints as a callable of a composer and an int, and on each call
 * draws the string through one of five calls chosen by kind. Each branch checks flags first, then
 * builds its modifier chain and passes on the text and masked bits of changed.
 */
package app.learn

import app.compose.j_2
import x0.m_2

/** Composable content rendering [text] within [modifier]; [kind] selects the layout variant. */
internal class ContentItemLambda(
    private val modifier: m_2,
    private val text: String,
    private val changed: Int,
    private val kind: Int
) : (j_2, Int) -> Unit {

    private fun render(composer: j_2, flags: Int) {
        when (kind) {
            // In every branch, flags and 0xb equal to 2 (flags 2 or 6, but not 3) together with
            // composer.r() returning true leads only to composer.v().
            0 -> if ((flags and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                // Keeps bits 0x70 of changed and adds 0x1000, so changed 0x35 gives 0x1030.
                yk.a0_2.c(
                    androidx.compose.foundation.layout.a_2.z(
                        androidx.compose.foundation.layout.a_2.x(modifier, ck.b_2.b(composer).d, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, ck.b_2.b(composer).i.d, 7
                    ),
                    text, null, wk.b_2(true, false, null, null, 1021), null, null, 0.0f, null, null, composer,
                    (changed and 0x70) or 0x1000, 500
                )
            }
            1 -> if ((flags and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                // Here changed is shifted right by 3 first, so its bits 0x380 land at 0x70.
                yk.a0_2.c(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.a_2.w(
                            modifier, ck.b_2.b(composer).d, ck.b_2.b(composer).j.c
                        )
                    ),
                    text, null, wk.b_2(false, true, null, null, 1015), null, null, 0.0f, null, null, composer,
                    ((changed shr 3) and 0x70) or 0x1000, 500
                )
            }
            2 -> if ((flags and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                // Uses the same shift as kind 1, but sets 0x30000 instead of 0x1000.
                yk.a0_2.c(
                    androidx.compose.foundation.layout.d_2.f(modifier), text, null, null, null, o6.f_2.M, 0.0f,
                    null, null, composer, ((changed shr 3) and 0x70) or 0x30000, 476
                )
            }
            3 -> if ((flags and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                val fillModifier = androidx.compose.foundation.layout.d_2.f(modifier)
                // Shifted right by 3 and masked to 0xe, changed 0x30 gives 0x6.
                g0.p6_2.b(
                    text, fillModifier, 0L, 0L, null, null, null, 0L, null, i2.l_2(3), 0L, 0, false, 0, 0,
                    null, null, composer, (changed shr 3) and 0xe, 0, 130556
                )
            }
            else -> if ((flags and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                // Any kind outside 0 to 3 lands here and passes changed and 0x7e without shifting.
                vd.b_2.D(
                    modifier, text, null, false, null, gk.k0(up.a_2.j1(100)), 0L, null, null, null, 0L, null,
                    i2.l_2(3), 0, false, 0, 0, null, null, null, null, composer,
                    (changed and 0xe) or (changed and 0x70), 0, 0, 2093020
                )
            }
        }
    }

    override fun invoke(composer: j_2, flags: Int) = render(composer, flags)
}
