/*
 * Applies a text style to a table section through the rich-text style provider. Inside that style
 * it renders the content in a CellContentLambda box, wrapped by ComposeHelpers.keyedLambda with a
 * fixed numeric key. The variant picks both that key and the inner lambda's variant. When the
 * composer can skip, nothing is redrawn.
 */
package app.table

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.ComposeHelpers
import app.richtext.RichTextUi
import app.richtext.ui.RichTextUiScope

internal class TableSectionLambda(
    private val scope: RichTextUiScope,
    changed: Int,
    private val textStyle: TextStyle,
    private val modifier: Modifier,
    private val content: Function3<RichTextUiScope, Composer, Int, Unit>,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Variant 0 pairs key -1200542242 with inner variant 0. Any other value takes the else
        // branch, which pairs key 749024549 with inner variant 1.
        when (variant) {
            // Unchanged inputs on a skipping composer keep the previous output.
            0 -> if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                RichTextUi.textStyleProvider(scope, p1).invoke(
                    textStyle,
                    ComposeHelpers.keyedLambda(-1200542242, p1, CellContentLambda(modifier = modifier, content = content, variant = 0)),
                    p1,
                    48,
                )
            }

            else -> if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                RichTextUi.textStyleProvider(scope, p1).invoke(
                    textStyle,
                    ComposeHelpers.keyedLambda(749024549, p1, CellContentLambda(modifier = modifier, content = content, variant = 1)),
                    p1,
                    48,
                )
            }
        }
    }
}
