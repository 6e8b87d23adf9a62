/*
 * Builds the lambda that a lazy grid calls for each cell. A null choice draws nothing; otherwise
 * the choice's color, the current text style and whether its id is selected go to SelectionCard.
 */
package selection.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui3.ScreenComposables
import com.landeto.redi.data.selection.SelectionChoiceData

fun ChoiceItemsContent(
	choiceColor: @Composable (SelectionChoiceData) -> Color,
	selectedIds: List<String>,
	disableUnselected: Boolean,
	kind: BookSelectedEvent,
	onClick: ((SelectionChoiceData) -> Unit)?,
	textStyleState: MutableState<TextStyle>
): @Composable LazyGridItemScope.(SelectionChoiceData?) -> Unit = { data ->
	if (data != null) {
		val color = choiceColor(data)
		val style = textStyleState.value
		val selected = selectedIds.contains(data.id)
		// The seventh argument, false, is the read-only flag, so cards here stay interactive and
		// receive onClick.
		ScreenComposables.SelectionCard(data, color, style, disableUnselected, selected, kind, false, onClick)
	}
}
