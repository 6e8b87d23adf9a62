/*
 * Gives role names to colours from the palette tables. Each role reads one packed value, turns it
 * into a ULong and wraps it as a Compose Color, so several roles can share one source.
 */
package app.design

import androidx.compose.ui.graphics.Color

// Named roles over the decompiled palette tables (DarkColors, LightColors, ErrorColors,
// HighlightColors, SuccessColors), which hold packed Color values.

object BasePalette {
    /**
     * dark and background read the same tone9 value, just as surface here and surfaceDark in
     * NeutralPalette both read tone13.
     */
    val dark = Color(DarkColors.tone9.toULong())
    val background = Color(DarkColors.tone9.toULong())
    val surface = Color(DarkColors.tone13.toULong())
    val secondary = Color(LightColors.accent1.toULong())
}

object NeutralPalette {
    val light = Color(DarkColors.tone12.toULong())
    val surfaceLight = Color(DarkColors.tone2.toULong())
    val surfaceDark = Color(DarkColors.tone13.toULong())
    val errorDark = Color(ErrorColors.error4.toULong())
}

object PrimaryPalette {
    val primary = Color(LightColors.accent4.toULong())
    val primaryVariant = Color(SuccessColors.success4.toULong())
    val secondaryVariant = Color(LightColors.accent9.toULong())
    val disabledLight = Color(DarkColors.tone5.toULong())
}

object AccentPalette {
    val disabledDark = Color(DarkColors.tone8.toULong())
}

object ErrorPalette {
    val error = Color(HighlightColors.highlight1.toULong())
}
