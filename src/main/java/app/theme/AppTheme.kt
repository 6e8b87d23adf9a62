package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.LocalDarkTheme
import app.design.darkColors
import app.design.lightColors
import app.design.scaledThemeContent

/**
 * The app's theme: the design colours for light or dark mode, the magazine grotesque type scale
 * and the shared shapes (through MaterialTheme), plus the app's own values read through
 * AppTheme.current.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalDarkTheme provides darkTheme,
        LocalThemeValues provides ThemeValues()
    ) {
        scaledThemeContent(if (darkTheme) darkColors else lightColors, 1f, content)()
    }
}

/** Reads the values the nearest AppTheme provides, the way MaterialTheme's members do. */
object AppTheme {
    val current: ThemeValues
        @Composable
        @ReadOnlyComposable
        get() = LocalThemeValues.current
}

/** Sizes on the design grid's 4dp steps. */
class ThemeDimensions(
    val itemSpacing: Dp = 8.dp,
    val iconButtonSize: Dp = 48.dp
)

class ThemeSpacing(
    val dividerPadding: Dp = 12.dp
)

class ThemeValues(
    val dimensions: ThemeDimensions = ThemeDimensions(),
    val spacing: ThemeSpacing = ThemeSpacing()
)

val LocalThemeValues = staticCompositionLocalOf { ThemeValues() }
