package app.richtext

import androidx.compose.ui.unit.TextUnit

/**
 * Default callback that does nothing.
 */
internal object NoOpLongHandlerB : (TextUnit) -> Unit {
    /**
     * Empty body: the value passed in is ignored.
     */
    override fun invoke(td: TextUnit) {
    }
}
