/*
 * A composable lambda that passes its captured fields, unchanged and in declaration order, to
 * ScreenComposables.StackCardItem along with the call's composer. Only the trailing ints are
 * altered: flags gets bit 1 set before going through j1_2.F1, flags1 goes through F1 as it is, and
 * flags2 is passed raw.
 */
package selection.ui

import app.ui3.ScreenComposables
import app.textfield.j1_2

class StyledTextContent(
    private val modifier: x0.m_2,
    private val textStyle: x1.d0_2,
    private val padding1: Float,
    private val padding2: Float,
    private val text: String?,
    private val label: String?,
    private val placeholder: String?,
    private val value: Long,
    private val color: Long,
    private val modifiedValue: c1.q_2?,
    private val prefix: String?,
    private val suffix: Int?,
    private val onValueChange: Boolean,
    private val interactionSource: Boolean,
    private val elevation: Boolean,
    private val shape: v.i1_2,
    private val color1: v.i1_2,
    private val color2: () -> Unit,
    private val flags: Int,
    private val flags1: Int,
    private val flags2: Int
) : (m0.j_2, Int) -> Unit {

    override fun invoke(composa: m0.j_2, number: Int) {
        // The positional order must match StackCardItem's parameters, because several adjacent
        // Longs and Booleans would accept a swapped argument without a compile error.
        ScreenComposables.StackCardItem(
            modifier, textStyle, padding1, padding2, text, label, placeholder, value, color,
            modifiedValue, prefix, suffix, onValueChange, interactionSource, elevation, shape,
            color1, color2, composa, j1_2.F1(flags or 1), j1_2.F1(flags1),
            flags2
        )
    }
}
