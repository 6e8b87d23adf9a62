/*
 * Renders a list of nodes by taking each node's element type and passing it, in list order, to the
 * style's renderNode with the same dimmed flag, font size and callback.
 */
package app.math2

import androidx.compose.runtime.Composable
import app.math.Element
import app.math.Node
import app.richtext.TextStyleConfig
import m2.k_2

class ItemListRenderer(
    val items: List<Node>,
    val style: TextStyleConfig,
    val dimmed: Boolean,
    val fontSizeSp: Long,
    val onMeasured: ((k_2) -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        val elements: List<Element> = items.map { it.type }
        // An empty items list renders nothing, because this loop never runs.
        for (element in elements) {
            style.renderNode(
                segment = element,
                dimmed = dimmed,
                fontSizeSp = fontSizeSp,
                onMeasured = onMeasured,
            )
        }
    }
}
