/*
 * Wraps a chip row in a three-argument composable lambda. Each call ignores its scope and flags,
 * builds a fresh ChipRowContent from the held list, state, colors, handlers and Context, and
 * passes it to j1_2.p with the modifier and padding.
 */
package app.course.list

import android.content.Context
import chiprow.ChipRowState
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import selection.SelectionController
import selection.SelectionState

/** Content shown inside the animated visibility: the chip row itself. */
class AnimatedChipVisibility(
    private val modifier: x0.m_2, private val contentPadding: v.i1_2, private val changed: Int, private val items: List<*>, private val state: ChipRowState,
    private val lightColor: Long, private val darkColor: Long, private val borderLightColor: Long, private val borderDarkColor: Long,
    private val changed1: Int, private val onSelect: Function1<*, *>, private val selectionState: SelectionState, private val selectionController: SelectionController,
    private val context: Context
) : Lambda<Unit>(3), (p.f0_2, m0.j_2, Int) -> Unit {
    override fun invoke(scope: p.f0_2, composer: m0.j_2, flags: Int) {
        // Only bits 0xe and 0x70 of changed are forwarded, so changed = 0x7F is passed on as 0x7E,
        // with bit 1 dropped.
        j1_2.p(
            modifier, contentPadding, false, null, null,
            ChipRowContent(items, state, lightColor, darkColor, borderLightColor, borderDarkColor, changed, changed1, onSelect, selectionState, selectionController, context),
            composer, (changed and 0xe) or (changed and 0x70), 28
        )
    }
}
