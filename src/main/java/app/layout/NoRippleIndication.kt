/*
 * Returns the same shared m5.a_2.i from a() on every call, ignoring the interaction source,
 * between composer.e and composer.F.
 */
package app.layout

import app.compose.a0_2
import app.dispatch.m1_2
import app.dispatch.n1_2

public final object NoRippleIndication : m1_2 {
    public override fun a(interactionSource: u.l_2, composer: m0.j_2): n1_2 {
        composer.e(-182985556)
        val now = a0_2.a
        val noRippleEffect2 = m5.a_2.i
        composer.F()
        return noRippleEffect2
    }
}
