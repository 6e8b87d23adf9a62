/*
 * Builds the per-index cell lambda for a grid backed by a choice list. It shows the choice at that
 * index through SelectionCard as read-only, with no click handler, and marks it selected when its
 * id is listed.
 */
package selection.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui3.ScreenComposables
import com.landeto.redi.data.selection.SelectionChoiceData

/**
 * The index must lie within choices, or the list lookup throws.
 */
internal fun ChoiceListItems(
	choices: List<SelectionChoiceData>,
	choiceColor: @Composable (SelectionChoiceData) -> Color,
	selectedIds: List<String>,
	style: TextStyle,
	disableUnselected: Boolean,
	kind: BookSelectedEvent
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
	val data = choices[index]
	val color = choiceColor(data)
	val id = data.id
	val selected = selectedIds.contains(id)
	ScreenComposables.SelectionCard(data, color, style, disableUnselected, selected, kind, true, null)
}
