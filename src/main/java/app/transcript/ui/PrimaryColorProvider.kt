package app.transcript.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.design.DarkColors
import app.design.ThemeColors
import app.design.WarningColors

/**
 * Theme-dependent color: ThemeColors.selectByTheme picks between warning5 and dark8.
 */
data object PrimaryColorProvider : @Composable () -> Color {
	@Composable
	override fun invoke(): Color =
		ThemeColors.selectByTheme(WarningColors.warning5, DarkColors.dark8)
}
