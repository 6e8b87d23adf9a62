package app.richtext

import androidx.compose.ui.text.TextLayoutResult

/**
 * Default callback that does nothing.
 */
internal object NoOpActionHandlerA : (TextLayoutResult) -> Unit {
    /**
     * Empty body: the action is dropped with no effect.
     */
    override fun invoke(action: TextLayoutResult) {
    }
}
