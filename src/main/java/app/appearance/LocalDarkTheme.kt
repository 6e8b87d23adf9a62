package app.appearance

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the app theme is dark below this point. AppTheme provides it; without a provider it is
 * false (light).
 */
val LocalDarkTheme = staticCompositionLocalOf { false }
