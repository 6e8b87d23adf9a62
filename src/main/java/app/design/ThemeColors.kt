/*
 * Chooses colors by the dark-theme flag and defines the light and dark Material color sets. Each
 * Colors extension ignores its receiver's values and calls selectByTheme with one light and one
 * dark palette color, so it must run inside composition.
 */
package app.design

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.appearance.LocalDarkTheme

/**
 * Reads LocalDarkTheme on each call, so the returned color changes when that local changes; true
 * gives dark, false gives light.
 */
@Composable
fun selectByTheme(
    light: Color,
    dark: Color,
): Color {
    val darkTheme = LocalDarkTheme.current
    return if (darkTheme) dark else light
}

@Composable
fun Colors.surfaceColor() = selectByTheme(NeutralPalette.surfaceLight, NeutralPalette.surfaceDark)
@Composable
fun Colors.onSurfaceColor() = selectByTheme(BasePalette.dark, NeutralPalette.light)
@Composable
fun Colors.accentColor() = selectByTheme(NeutralPalette.light, BasePalette.dark)

@Composable
fun Colors.borderColor() = selectByTheme(BasePalette.dark, NeutralPalette.light)
@Composable
fun Colors.errorColor() = selectByTheme(BasePalette.dark, NeutralPalette.errorDark)
@Composable
fun Colors.disabledColor() = selectByTheme(PrimaryPalette.disabledLight, AccentPalette.disabledDark)
@Composable
fun Colors.overlayColor() = selectByTheme(BasePalette.dark,
    Color(0xFF131313))

/**
 * Built with the Colors constructor directly, so isLight is set by hand; the dark set below goes
 * through darkColors and uses BasePalette background and surface where this set uses
 * NeutralPalette.light for both.
 */
val lightColors: Colors = Colors(
    primary = PrimaryPalette.primary,
    primaryVariant = PrimaryPalette.primaryVariant,
    secondary = BasePalette.secondary,
    secondaryVariant = PrimaryPalette.secondaryVariant,
    background = NeutralPalette.light,
    surface = NeutralPalette.light,
    error = ErrorPalette.error,
    onPrimary = NeutralPalette.light,
    onSecondary = BasePalette.dark,
    onBackground = BasePalette.dark,
    onSurface = BasePalette.dark,
    onError = BasePalette.dark,
    isLight = true
)

val darkColors: Colors = androidx.compose.material.darkColors(
    primary = PrimaryPalette.primary,
    primaryVariant = PrimaryPalette.primaryVariant,
    secondary = BasePalette.secondary,
    secondaryVariant = PrimaryPalette.secondaryVariant,
    background = BasePalette.background,
    surface = BasePalette.surface,
    error = ErrorPalette.error,
    onPrimary = NeutralPalette.light,
    onSecondary = BasePalette.dark,
    onBackground = NeutralPalette.light,
    onSurface = NeutralPalette.light,
    onError = BasePalette.dark,
)
