/*
 * A composable lambda that forwards its captured fields, in declaration order, to
 * ScreenComposables.ShowTitleBylineBlock together with the call's composer. flags gets bit 1 set
 * before going through j1_2.F1, flags1 goes through F1 unchanged, and flags2 is passed as it is.
 */
package selection.ui

import app.ui3.ScreenComposables
import app.textfield.j1_2

class OutlinedTextContent(
    private val modifier: x0.m_2,
    private val textStyle: x1.d0_2,
    private val padding1: Float,
    private val padding2: Float,
    private val text: String?,
    private val label: String?,
    private val fontWeight: String?,
    private val textStyle2: Long,
    private val color: c1.q_2?,
    private val value: String?,
    private val modifiedValue: Float?,
    private val iconRes: Int?,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val shape: v.i1_2,
    private val color1: v.i1_2,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val flags1: Int,
    private val flags2: Int
) : (m0.j_2, Int) -> Unit {

    override operator fun invoke(composa: m0.j_2, number: Int) {
        // Many neighbouring parameters share a type, so an argument swapped out of order would
        // still compile; keep this order aligned with the callee.
        ScreenComposables.ShowTitleBylineBlock(
            modifier, textStyle, padding1, padding2, text, label, fontWeight, textStyle2,
            color, value, modifiedValue, iconRes, enabled, selected, shape, color1,
            onClick, composa, j1_2.F1(flags or 1), j1_2.F1(flags1), flags2
        )
    }
}
