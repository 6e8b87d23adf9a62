/*
 * Holds an optional text style, modifier and padding, and EMPTY leaves all three unset.
 */
package app.math2

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit as k_2

data class MathStyle(
    val textStyle: TextStyle?,
    val modifier: Modifier?,
    val padding: k_2?
) {
    companion object {
        val EMPTY = MathStyle(null, null, null)
    }
}
