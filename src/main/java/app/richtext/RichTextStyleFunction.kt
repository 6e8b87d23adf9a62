/*
 * Builds a style transform that merges a span style into whatever rich text style it receives,
 * taking colour, size and weight either from its own fields or from the base text style.
 */
package app.richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.layout.RichTextStyle

public class RichTextStyleFunction(
    public val useCustomColor: Boolean,
    public val color: Color,
    public val fontSize: TextUnit,
    public val fontWeight: FontWeight,
    public val background: Color,
    public val baseStyle: TextStyle,
) : Function1<RichTextStyle, RichTextStyle> {
    /**
     * With useCustomColor set, the explicit colour, size, weight and background win and baseStyle
     * is ignored.
     */
    override fun invoke(style: RichTextStyle): RichTextStyle = if (useCustomColor) {
        RichTextStyle.merge(
            style,
            SpanStyle(
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                background = background,
            ),
        )
    } else {
        // Otherwise the base text style supplies colour, size and weight, and the background is
        // always Color.i whatever the background field holds.
        RichTextStyle.merge(
            style,
            SpanStyle(
                color = baseStyle.color,
                fontSize = baseStyle.fontSize,
                fontWeight = baseStyle.fontWeight,
                background = Color.i,
            ),
        )
    }
}
