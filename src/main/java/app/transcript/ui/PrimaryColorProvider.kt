/*
 * Supplies a composable color by handing selectByTheme two design colors, warning5 first and tone8
 * second, each built from its packed ULong value.
 */
package app.transcript.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.design.DarkColors
import app.design.selectByTheme
import app.design.WarningColors

data object PrimaryColorProvider : @Composable () -> Color {
	@Composable
	override fun invoke(): Color =
		selectByTheme(Color(WarningColors.warning5.toULong()), Color(DarkColors.tone8.toULong()))
}
