/*
 * Renders the onboarding summary for a stack and passes it the navigator, the action callback and
 * the back callback. The mode chooses whether the summary is drawn on its own or inside a column.
 */
package app.home.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dratalin.ProfileNavigator
import app.learn.StackDisplayItemWithCards
import app.ui3.AppPalette
import app.ui3.ScreenComposables

class LearnScreenContent(private val stack:StackDisplayItemWithCards, private val navigator:ProfileNavigator, private val onAction: (Any) -> Unit, private val onBack:()->Unit, private val changed:Int, private val mode:Int) {

	@Composable
	fun RenderContent() {
		// Mode 0 draws the summary as it is. Any other value, such as 1, wraps it in a full-width
		// Column arranged from the top with the palette's column alignment.
		when(mode) {
			0 -> ScreenComposables.OnboardingSummary(stateData = stack, navController = navigator, onEvent = onAction, onBack = onBack)
			else -> Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = AppPalette.columnAlignment, content = { ScreenComposables.OnboardingSummary(stateData = stack, navController = navigator, onEvent = onAction, onBack = onBack) })
		}
	}
}
