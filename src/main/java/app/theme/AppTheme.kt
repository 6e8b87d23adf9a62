package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.LocalDarkTheme
import app.callbacks.ThemeAwareAction
import app.content3.ItemSize
import app.design.darkColors
import app.design.lightColors
import app.design.scaledThemeContent
import app.home.DarkThemeLogger
import app.home.MainScreenState
import kotlinx.coroutines.CoroutineScope

/**
 * The app's theme: the design colours for light or dark mode, the magazine grotesque type scale
 * and the shared shapes (through MaterialTheme), plus the app's own values read through
 * AppTheme.current. The settings in the state choose them: the dark mode (AUTOMATIC follows the
 * system), logged as it changes, and the text size.
 */
@Composable
fun AppTheme(
    state: MainScreenState,
    content: @Composable () -> Unit
) {
    val darkTheme = rememberUpdatedState(ThemeAwareAction(state.darkMode, isSystemInDarkTheme(), 1).invoke() as Boolean)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(darkTheme.value, block = DarkThemeLogger(darkTheme, null) as suspend CoroutineScope.() -> Unit)
    CompositionLocalProvider(
        LocalDarkTheme provides darkTheme.value,
        LocalThemeValues provides ThemeValues()
    ) {
        scaledThemeContent(if (darkTheme.value) darkColors else lightColors, typeScale(state), content)()
    }
}

/**
 * The type scale of the settings' text size, as StateSupplier kind 9 derives it
 * (that file is left out): 1 with the system text size, else by the manual size, smallest first.
 */
private fun typeScale(state: MainScreenState): Float = when {
    state.useSystemTextSize -> 1f
    else -> when (state.textSize) {
        ItemSize.EXTRA_SMALL -> 0.7f
        ItemSize.SMALL -> 0.85f
        ItemSize.MEDIUM, null -> 1f
        ItemSize.LARGE -> 1.1f
        ItemSize.EXTRA_LARGE -> 1.2f
        ItemSize.EXTRA_EXTRA_LARGE -> 1.3f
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
