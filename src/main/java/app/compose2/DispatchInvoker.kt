/*
 * Stores every argument of one SelectionPanel call as fields and, when invoked with a Composer,
 * calls SelectionPanel again with them. The three trailing Int fields become the last three
 * arguments after the composer, and the first two go through ComposeUtils.updateChangedFlags.
 */
package app.compose2

import app.compose.Composer
import app.focus.FocusState
import app.input.ScreenState
import app.textfield.ComposeUtils
import app.ui.Modifier
import app.units.ContextInitializer

// Restart lambda: calls SelectionPanel again with the captured arguments.
class DispatchInvoker(
    val owner: Modifier,
    val label: String,
    val checked: Boolean,
    val onDismiss: () -> Unit,
    val focusable: Boolean,
    val clickable: Boolean,
    val loading: Boolean,
    val state: FocusState,
    val data: ScreenState,
    val onChange: (ScreenState) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val lineCount: Int,
    val maxWidth: Int,
    val minHeight: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The value parameter is ignored; only the composer is forwarded.
     */
    override fun invoke(composer: Composer, value: Int) {
        // lineCount gets its lowest bit set first, so 4 becomes 5 and 5 stays 5, while minHeight
        // passes unchanged.
        ContextInitializer.SelectionPanel(
            owner,
            label,
            checked,
            onDismiss,
            focusable,
            clickable,
            loading,
            state,
            data,
            onChange,
            onConfirm,
            onCancel,
            composer,
            ComposeUtils.updateChangedFlags(lineCount or 1),
            ComposeUtils.updateChangedFlags(maxWidth),
            minHeight,
        )
    }
}
