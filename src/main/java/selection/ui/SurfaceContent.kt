/*
 * A composable lambda that passes its captured modifier, state, styling, click handler and nested
 * content to ScreenComposables.ActionCard. flags gets bit 1 set and goes through j1_2.F1, while
 * flags2 is passed unchanged.
 */
package selection.ui

import app.ui3.ScreenComposables
import app.textfield.j1_2

class SurfaceContent(
    private val modifier: x0.m_2,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val elevation: Float,
    private val border: Float,
    private val contentColor: Long,
    private val bg: v.i1_2,
    private val onClick: () -> Unit,
    private val content: (m0.j_2, Int) -> Unit,
    private val flags: Int,
    private val flags2: Int
) : (m0.j_2, Int) -> Unit {

    override fun invoke(composa: m0.j_2, number: Int) {
        ScreenComposables.ActionCard(
            modifier, enabled, selected, elevation, border, contentColor, bg, onClick, content,
            composa, j1_2.F1(flags or 1), flags2
        )
    }
}
