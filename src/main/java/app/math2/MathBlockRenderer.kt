/*
 * Renders one element by passing every constructor value unchanged, in positional order, to the
 * style's renderNode when invoked from composition.
 */
package app.math2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.math.Element
import app.richtext.TextStyleConfig
import m2.k_2

class MathBlockRenderer(
    private val style: TextStyleConfig,
    private val modifier: Modifier?,
    private val segment: Element,
    private val italic: Boolean,
    private val bold: Boolean,
    private val selected: Boolean,
    private val dimmed: Boolean,
    private val fontSizeSp: Long,
    private val onMeasured: ((k_2) -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        val finalFontSize2 = this.fontSizeSp

        // Arguments are positional, so their order must match renderNode's parameters; swapping
        // italic and bold would still compile but mix the two flags.
        style.renderNode(
            modifier,
            segment,
            italic,
            bold,
            selected,
            dimmed,
            finalFontSize2,
            onMeasured,
        )
    }
}
