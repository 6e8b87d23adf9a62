/*
 * Supplies the composition locals and composables that carry rich text theming down the UI tree.
 * ProvideTextStyleAndColor installs a theme of style and colour lambdas, fills any missing one
 * with a default, and then hands the content to the navigator provider. RichTextScreen feeds it
 * the LambdaDispatch lookups and also provides a text style. rememberRichTextStyle folds the
 * current text style and the colour and size choices into a RichTextStyleFunction, then applies it
 * to the resolved theme style.
 */
package app.richtext

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.callbacks.StyleProvider
import app.layout.RichTextStyle
import app.locals.LocalFactories
import richtext.NoOpNodeHandler
import app.richtext.core.RichTextThemeStyle
import richtext.SortRule
import app.richtext.core.resolveThemeStyle
import app.styling.DefaultStyleLambdas

/**
 * Being static, a change in the provided value recomposes the whole provided subtree rather than
 * only the readers.
 */
public val LocalRichTextDefaults = staticCompositionLocalOf(LocalFactories.richTextDefaults)

/**
 * Readers of this local are tracked individually, so only they recompose when the theme changes.
 */
public val LocalRichTextTheme = compositionLocalOf(defaultFactory = LocalFactories.richTextTheme)

@Composable
public fun ProvideRichTextStyle(color: Color, content: @Composable () -> Unit) {
    // Only the content colour is provided; the text style stays as inherited.
    CompositionLocalProvider(LocalContentColor provides color, content = content)
}

@Composable
public fun ProvideTextStyleAndColor(
    navigator: SortRule,
    textStyle: Function2<*, *, *>? = null,
    provideTextStyle: StyleProvider? = null,
    contentColor: Function2<*, *, *>? = null,
    provideContentColor: StyleProvider? = null,
    content: @Composable () -> Unit,
) {
    // Each null argument falls back to its own default independently, so a caller can override
    // just one lambda.
    CompositionLocalProvider(
        LocalRichTextTheme provides RichTextThemeProviders(
            textStyle ?: DefaultStyleLambdas.textStyle,
            provideTextStyle ?: UpcomingAward.provideTextStyleDefault,
            contentColor ?: DefaultStyleLambdas.contentColor,
            provideContentColor ?: UpcomingAward.provideContentColorDefault,
        ),
    ) {
        // The navigator is installed inside the theme provider, so its content sees both.
        ProvideNavigator(navigator, content)
    }
}

@Composable
public fun RichTextScreen(
    textStyle: @Composable () -> TextStyle = DefaultTextStyleLambda.INSTANCE,
    content: @Composable () -> Unit,
) = ProvideTextStyleAndColor(
    NoOpNodeHandler(),
    LambdaDispatch.FACTORY_0,
    UpcomingAward.provideTextStyle,
    LambdaDispatch.FACTORY_1,
    UpcomingAward.provideContentColor,
) {
    // textStyle is invoked inside the theme provider, so it can read the locals set above.
    ProvideTextStyle(textStyle(), content)
}

@Composable
public fun CardByUrn.currentContentColor(): StyleProvider = LocalRichTextTheme.current.styleProvider

@Composable
public fun rememberRichTextStyle(
    useCustomColor: Boolean = true,
    style: RichTextThemeStyle? = RichTextThemeStyle.Default,
    background: Color,
    color: Color = LocalContentColor.current,
    fontWeight: FontWeight = FontWeight.i,
    fontSize: TextUnit = LocalRichTextBaseStyle.current.fontSize,
): RichTextThemeStyle {
    val textStyle = LocalTextStyle.current
    // A new RichTextStyleFunction is built only when one of these six values changes.
    val block = remember(useCustomColor, color, fontSize, fontWeight, background, textStyle) {
        RichTextStyleFunction(useCustomColor, color, fontSize, fontWeight, background, textStyle)
    }
    // The key array is a new object on every call and is compared as a single key.
    val keys = arrayOf<Any?>(useCustomColor, fontWeight, fontSize, background, color, textStyle)
    val resolved = resolveThemeStyle(style)
    return remember(keys, resolved, block) {
        // The function is applied to the resolved defaults, and its output is merged back onto
        // them.
        val base = RichTextStyle.Default.resolveDefaults()
        // The copy keeps every field of the resolved style except stringStyle.
        resolved.copy(stringStyle = base.mergeWith(block(base)))
    }
}
