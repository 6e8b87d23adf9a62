/*
 * Builds the app's Material theme around given content, with type sized by a factor. The returned
 * lambda does no work until it is composed. When it runs, it first provides the scale through
 * ProvideTypeScale, so content can read it with currentTypeScale. It then wraps the content in
 * MaterialTheme with the given colors, the shared shapes, and a typography set whose sizes depend
 * on the scale.
 */
package app.design

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Material theme whose font sizes and line heights are multiplied by the given scale.
fun scaledThemeContent(
    colors: Colors,
    scale: Float,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    ProvideTypeScale(scale) {
        // Every style except button takes colors.onBackground, so text follows the color set
        // passed in, while button leaves its color unset. Font size and line height are both
        // multiplied by scale, so their ratio holds: with scale 1.5, body1 becomes 27sp with a
        // 35.61sp line height. The h2 letter spacing is not scaled and stays -0.3sp at any size.
        MaterialTheme(
            colors = colors,
            typography = Typography(
                defaultFontFamily = fontFamily,
                h1 = TextStyle(
                    color = colors.onBackground,
                    fontSize = 64.sp * scale,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 64.8.sp * scale
                ),
                h2 = TextStyle(
                    color = colors.onBackground,
                    fontSize = 34.sp * scale,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = (-0.3).sp,
                    lineHeight = 33.42.sp * scale
                ),
                h3 = TextStyle(
                    color = colors.onBackground,
                    fontSize = 25.sp * scale,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 34.48.sp * scale
                ),
                subtitle1 = TextStyle(
                    color = colors.onBackground,
                    fontSize = 28.sp * scale,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 33.6.sp * scale
                ),
                subtitle2 = TextStyle(
                    color = colors.onBackground,
                    fontSize = 24.sp * scale,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 31.66.sp * scale
                ),
                body1 = TextStyle(
                    color = colors.onBackground,
                    fontSize = 18.sp * scale,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 23.74.sp * scale
                ),
                body2 = TextStyle(
                    color = colors.onBackground,
                    fontSize = 16.sp * scale,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 21.1.sp * scale
                ),
                button = TextStyle(
                    fontSize = 16.sp * scale,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 21.1.sp * scale
                ),
                caption = TextStyle(
                    color = colors.onBackground,
                    fontSize = 14.sp * scale,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 14.sp * scale
                ),
                overline = TextStyle(
                    color = colors.onBackground,
                    fontSize = 12.sp * scale,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 12.sp * scale
                )
            ),
            shapes = shapes,
            content = content
        )
    }
}
