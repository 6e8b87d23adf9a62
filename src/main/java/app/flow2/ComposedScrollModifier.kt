/*
 * Works as a composed-modifier lambda that picks a scroll-state object, falling back to one kept
 * by the composer, then makes its result in a single factory call. That call takes the modifier,
 * the object, a value made by l0.u_2.a from the threshold, the enabled flag, a value wrapped from
 * flag, and the click callback.
 */
package app.flow2

class ComposedScrollModifier(val scrollState: u.m_2?, val scrollThreshold: Float,
                                      val enabled_c: Boolean, val flag: Int,
                                      val onClick: () -> Unit) : (x0.m_2, m0.j_2, Int) -> x0.m_2 {

    override fun invoke(modifier: x0.m_2, composer: m0.j_2, changed: Int): x0.m_2 {
        m4.b0_2.u(changed, modifier, "\$this\$composed", composer, 900089333)
        composer.e(-908271457)
        var scrollState_c = scrollState
        // Without a given source, a remembered one is used
        if (scrollState_c == null) {
            composer.e(-492369756)
            var remembered = composer.f()
            // When f returns the sentinel p, a new object is created and stored with B; any other
            // value is cast and reused.
            if (remembered == `in`.x_2.p) {
                remembered = u.m_2()
                composer.B(remembered)
            }
            composer.F()
            scrollState_c = remembered as u.m_2
        }
        composer.F()
        val result = androidx.compose.foundation.a_2.j(modifier, scrollState_c,
                l0.u_2.a(false, scrollThreshold, 0L, composer, 6, 4), enabled_c, v1.g_2(flag), onClick, 8)
        composer.F()
        return result
    }
}
