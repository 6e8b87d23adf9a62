/*
 * Declares a composable entry point for a group of selectable choices. It takes the grid state,
 * choice items, color lambda, selected ids, column count, kind, click handler and the optional
 * header, items, footer and content slots, and passes every one, unchanged and in the same order,
 * to ScreenComposables.showSupportSettings.
 */
package selection.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui3.ScreenComposables
import com.landeto.redi.data.selection.SelectionChoiceData

@Composable
fun ChoiceGroupContent(
	modifier: Modifier,
	gridState: LazyGridState,
	choiceItems: o4.d_2,
	choiceColor: @Composable (SelectionChoiceData) -> Color,
	disableUnselected: Boolean,
	selectedIds: List<String>,
	columns: Int?,
	kind: BookSelectedEvent,
	onClick: ((SelectionChoiceData) -> Unit)?,
	header: (@Composable () -> Unit)?,
	items: (@Composable () -> Unit)?,
	footer: (@Composable () -> Unit)?,
	content: (@Composable () -> Unit)?
) {
	ScreenComposables.showSupportSettings(modifier, gridState, choiceItems, choiceColor, disableUnselected,
		selectedIds, columns, kind, onClick, header, items, footer, content)
}
