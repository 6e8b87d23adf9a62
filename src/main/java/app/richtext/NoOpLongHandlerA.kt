package app.richtext

import androidx.compose.ui.unit.TextUnit

/**
 * Default callback that does nothing.
 */
internal object NoOpLongHandlerA : (TextUnit) -> Unit {
    /**
     * Empty body: the value passed in is ignored.
     */
    override fun invoke(td: TextUnit) {
    }
}
