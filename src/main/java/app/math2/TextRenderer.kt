/*
 * Draws one element's literal text on a single line, picking the element's kind from the variant
 * number: 0 or 1 for an identifier, 2 for a numeric, and any other value for a text run.
 */
package app.math2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.math.Element
import app.math.MathIdentifier
import app.math.MathNumeric
import app.math.TextRunLast
import app.richtext.TextStyleConfig
import app.richtext.draw
import m2.k_2

class TextRenderer(
    private val segment: Element,
    private val style: TextStyleConfig,
    private val modifier: Modifier?,
    private val onMeasured: ((k_2) -> Unit)?,
    private val variant: Int,
) {
    @Composable
    fun render() {
        // The variant tells which element kind holds the literal text.
        val text: String = if (variant == 0 || variant == 1) {
            // If the variant doesn't match the element's actual kind, this cast throws
            // ClassCastException.
            val result: MathIdentifier = segment as MathIdentifier
            result.literal
        } else if (variant == 2) {
            val node: MathNumeric = segment as MathNumeric
            node.literal
        } else {
            val result: TextRunLast = segment as TextRunLast
            result.literal
        }
        style.draw(text, modifier, onMeasured = onMeasured, maxLines = 1)
    }
}
