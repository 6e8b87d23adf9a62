/*
 * Supplies a composable color by handing selectByTheme tone8 first and warning3 second, the
 * opposite slot for tone8 to the primary provider.
 */
package app.transcript.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.design.DarkColors
import app.design.selectByTheme
import app.design.WarningColors

data object SecondaryColorProvider : @Composable () -> Color {
	@Composable
	override fun invoke(): Color =
		selectByTheme(Color(DarkColors.tone8.toULong()), Color(WarningColors.warning3.toULong()))
}
