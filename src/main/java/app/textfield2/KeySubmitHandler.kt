/*
 * Turns an Enter press or the keyboard's action into a submit call, gated on enabled, not
 * inProgress and allowKeyboardSubmit.
 */
package app.textfield2

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

// Kind 0 handles hardware key events, any other kind handles the keyboard's action.
class KeySubmitHandler(
    private val enabled: Boolean,
    private val inProgress: Boolean,
    private val allowKeyboardSubmit: Boolean,
    private val onSubmit: () -> Unit,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(event: Any?): Any = when (kind) {
        0 -> {
            // Kind 0 expects a KeyEvent; any other event type makes this cast throw.
            val keyEvent = event as KeyEvent
            val shouldHandle = keyEvent.isSubmitKey() && enabled && !inProgress
            if (shouldHandle) {
                if (allowKeyboardSubmit) {
                    onSubmit()
                }
                // Enter is reported as handled whenever the handler is enabled and idle, even when
                // allowKeyboardSubmit blocks the submit.
                true
            } else {
                false
            }
        }
        else -> {
            if (enabled && !inProgress && allowKeyboardSubmit) {
                onSubmit()
            }
            // The action path has no result to report, so it returns Unit.
            Unit
        }
    }

    private fun KeyEvent.isSubmitKey(): Boolean = key == Key.Enter
}
