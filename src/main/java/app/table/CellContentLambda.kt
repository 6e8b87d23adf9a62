/*
 * A composable callback that draws the wrapped rich-text content in a box with the given modifier
 * through RichTextRenderer.richTextBoxDefaults, unless the composer can skip.
 */
package app.table

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import richtext.RichTextRenderer
import app.richtext.ui.RichTextUiScope

internal class CellContentLambda(
    private val modifier: Modifier,
    private val content: Function3<RichTextUiScope, Composer, Int, Unit>,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // For example, p2 = 2 masks to 2, so a skipping composer skips. p2 = 3 masks to 3 and p2 =
        // 10 masks to 10, so both redraw.
        when (variant) {
            // Unchanged inputs on a skipping composer keep the previous output.
            0 -> if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                RichTextRenderer.richTextBoxDefaults(modifier, null, null, null, content, p1, 0, 14)
            }

            else -> if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                RichTextRenderer.richTextBoxDefaults(modifier, null, null, null, content, p1, 0, 14)
            }
        }
    }
}
