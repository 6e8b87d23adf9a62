/*
 * Works as a composed-modifier lambda that may add two EdgeFade layers to the modifier. Kind 6 is
 * added when _current is set and the state is not at its start, and kind 7 when _visible is set
 * and it is not at its end.
 */
package app.flow2

import androidx.compose.ui.platform.h1_2
import app.ui.CardUtils

class ContentColorModifier(val _contentType: Long, val _style: Boolean, val _current: Boolean,
                                    val _state: w.a0_2, val _visible: Boolean) :
        (x0.m_2, m0.j_2, Int) -> x0.m_2 {

    override fun invoke(modifier: x0.m_2, composer: m0.j_2, changed: Int): x0.m_2 {
        m4.b0_2.u(changed, modifier, "\$this\$composed", composer, -1284065248)
        composer.e(-2046693667)
        var contentColor = _contentType
        // The sentinel j marks that no colour was passed, so one is read through the composer
        // instead.
        if (contentColor == c1.q_2.j) {
            contentColor = (composer.y(g0.y_2.a) as g0.x_2).a()
        }
        composer.F()
        // The edge size goes through f0 of the local read at h1_2.e and is then scaled by 1.5 when
        // _style is set, so 10 becomes 15.
        val suggestedC = (composer.y(h1_2.e) as m2.b_2).f0(CardUtils.edgeSize(composer)) * if (_style) 1.5f else 1.0f
        val result = CardUtils.thenIf(
                CardUtils.thenIf(modifier, _current && !CardUtils.isAtStart(_state), EdgeFade(suggestedC, 6, contentColor)),
                _visible && !CardUtils.isAtEnd(_state),
                EdgeFade(suggestedC, 7, contentColor))
        composer.F()
        return result
    }
}
