package app.math2

import androidx.compose.ui.unit.TextUnit as k_2

/**
 * No-op size callback for places that require one.
 */
object PaddingReader : (k_2) -> Unit {
    override fun invoke(size: k_2) {
        // Default callback that ignores the value.
    }
}
