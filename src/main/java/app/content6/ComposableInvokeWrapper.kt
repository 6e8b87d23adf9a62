/*
 * Stores the arguments of a SwitchRow call and, when invoked with a Composer, passes them to
 * ComposeUtils.SwitchRow unchanged apart from the flags.
 */
package app.content6

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.textfield.ComposeUtils

class ComposableInvokeWrapper(
    val state: Color,
    val onChange: (Boolean) -> Unit,
    val colors: Function3<*, *, *, *>,
    val onSelect: (Any) -> Unit,
    val enabled: Boolean,
    val selected: Boolean,
    val count: Boolean,
    val modifier: Boolean,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The composer comes from the call, while changedFlags is the stored value with its lowest bit
     * set, run through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUtils.SwitchRow(
            state = state,
            onChange = onChange,
            colors = colors,
            onSelect = onSelect,
            enabled = enabled,
            selected = selected,
            count = count,
            modifier = modifier,
            onDismiss = onDismiss,
            composer = composer,
            changedFlags = ComposeUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
