/*
 * Stores every argument of Widgets.LabelContent and replays that call when invoked, so the label
 * can be recomposed from its captured values alone.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.widgets.Widgets

class LabelLambda(
    val modifier: Modifier,
    val text: String,
    val textColor: Long,
    val textStyle: x1.d0_2,
    val borderColor: Long,
    val backgroundColor: Long,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val colors: v.i1_2?,
    val onClick: () -> Unit,
    val changedBits: Int,
    val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // The bits passed to invoke are ignored; the stored changedBits get bit 0 set, so 6
        // becomes 7, before going through d0.j1_2.F1.
        Widgets.LabelContent(
            modifier, text, textColor, textStyle, borderColor, backgroundColor, isEnabled, isSelected,
            colors, onClick, composer, d0.j1_2.F1(this.changedBits or 1), defaultBits
        )
    }
}
