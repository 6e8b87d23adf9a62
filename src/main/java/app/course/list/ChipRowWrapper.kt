/*
 * Keeps every argument from an earlier call and, when invoked, passes them all to
 * CardUtils.AnimatedChipRow with the new composer.
 */
package app.course.list

import app.ui.content.CardUtils
import chiprow.ChipRowState
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import selection.SelectionState

/** Recomposes the animated chip row with the arguments it was first called with. */
class ChipRowWrapper(
    private val modifier: x0.m_2, private val contentPadding: v.i1_2, private val items: List<*>, private val visible: Boolean?, private val state: ChipRowState,
    private val onSelect: Function1<*, *>, private val selectionState: SelectionState, private val lightColor: Long, private val darkColor: Long,
    private val borderLightColor: Long, private val borderDarkColor: Long, private val enter: p.u0_2, private val exit: p.v0_2,
    private val changed: Int, private val changed1: Int, private val defaults: Int
) : Lambda<Unit>(2), (m0.j_2, Int) -> Unit {
    override fun invoke(composer: m0.j_2, flags: Int) {
        // Bit 1 is forced on in changed before j1_2.F1, but not in changed1. For changed = 6, the
        // value passed is F1(7). The invoke flags are not read.
        CardUtils.AnimatedChipRow(
            modifier, contentPadding, items, visible, state, onSelect, selectionState, lightColor, darkColor, borderLightColor, borderDarkColor,
            enter, exit, composer, j1_2.F1(changed or 1), j1_2.F1(changed1), defaults
        )
    }
}
