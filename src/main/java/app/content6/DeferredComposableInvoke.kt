/*
 * Stores the arguments of a DrawTitledButton call and forwards them, along with the Composer given
 * at invocation, to ComposeUtils.DrawTitledButton.
 */
package app.content6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.textfield.ComposeUtils

class DeferredComposableInvoke(
    val stateHolder: Modifier,
    val title: String,
    val subtitle: String,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val count: Int,
    val modifier: Color,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Each invocation reads the same stored values, so repeated calls draw the same button; only
     * changedFlags is adjusted, by setting its lowest bit.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUtils.DrawTitledButton(
            stateHolder = stateHolder,
            title = title,
            subtitle = subtitle,
            isEnabled = isEnabled,
            isVisible = isVisible,
            count = count,
            modifier = modifier,
            onClick = onClick,
            composer = composer,
            changedFlags = ComposeUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
