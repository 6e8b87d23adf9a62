/*
 * Defines the app font family, an ambient type scale, and extra text styles derived from Material
 * typography. ProvideTypeScale and currentTypeScale share localTypography, which yields 1 when no
 * provider is above. Each style getter copies a base style on every read and sets a semibold
 * weight; some also compute a line height from a font size.
 */
package app.design

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.landeto.redi.R

/**
 * Maps each weight to its font file; FontWeight.ExtraBold uses the heavy file.
 */
val fontFamily = FontFamily(
    Font(R.font.magazine_grotesque_thin, FontWeight.Thin),
    Font(R.font.magazine_grotesque_extralight, FontWeight.ExtraLight),
    Font(R.font.magazine_grotesque_light, FontWeight.Light),
    Font(R.font.magazine_grotesque_normal, FontWeight.Normal),
    Font(R.font.magazine_grotesque_semibold, FontWeight.SemiBold),
    Font(R.font.magazine_grotesque_bold, FontWeight.Bold),
    Font(R.font.magazine_grotesque_black, FontWeight.Black),
    Font(R.font.magazine_grotesque_heavy, FontWeight.ExtraBold)
)

val localTypography = staticCompositionLocalOf {
    1F
}

val Typography.displayTextStyle: TextStyle
    get() = body1.copy(fontWeight = FontWeight.SemiBold)

@Composable
fun ProvideTypeScale(
    scale: Float,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        localTypography provides scale,
        content = content
    )
}

@Composable
fun Typography.currentTypeScale(): Float = localTypography.current

val Typography.headlineTextStyle: TextStyle
    get() = body2.copy(fontWeight = FontWeight.SemiBold)

val Typography.titleTextStyle: TextStyle
    get() = caption.copy(fontWeight = FontWeight.SemiBold)

/**
 * Line height is 0.9 of the h2 font size, so it scales with the theme: at scale 1, h2 is 34sp and
 * the line height is 30.6sp.
 */
val Typography.bodyTextStyle: TextStyle
    get() = h2.copy(
        fontWeight = FontWeight.SemiBold,
        lineHeight = h2.fontSize * 0.9F
    )

// Line height follows the h2 font size.
val Typography.bodyEmphasisTextStyle: TextStyle
    get() = h3.copy(
        fontWeight = FontWeight.SemiBold,
        lineHeight = h2.fontSize * 0.9F
    )

val Typography.labelTextStyle: TextStyle
    get() = overline.copy(fontWeight = FontWeight.SemiBold)

/**
 * At scale 1 subtitle1 is 28sp, giving a 21sp line height.
 */
val Typography.captionTextStyle: TextStyle
    get() = subtitle1.copy(
        fontWeight = FontWeight.SemiBold,
        lineHeight = subtitle1.fontSize * 0.75F
    )
