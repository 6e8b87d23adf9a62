package app.math2

import androidx.compose.ui.unit.TextUnit as k_2

/**
 * No-op padding callback, behaving the same as PaddingReader.
 */
object PaddingValueReader : (k_2) -> Unit {
    override fun invoke(padding: k_2) {
        // Default callback that ignores the value.
    }
}
