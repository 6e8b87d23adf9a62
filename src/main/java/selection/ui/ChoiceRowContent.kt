/*
 * Shows one choice as a SelectionCard and passes its data, color, style, selection and read-only
 * flags, kind and click handler by name.
 */
package selection.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui3.ScreenComposables
import com.landeto.redi.data.selection.SelectionChoiceData

@Composable
fun ChoiceRowContent(
	data: SelectionChoiceData,
	color: Color,
	style: TextStyle,
	disableUnselected: Boolean,
	selected: Boolean,
	details: BookSelectedEvent,
	readOnly: Boolean,
	onClick: ((SelectionChoiceData) -> Unit)?)
{
	// The kind arrives here as details, the name SelectionCard uses for it.
	ScreenComposables.SelectionCard(data = data, color = color, style = style, disableUnselected = disableUnselected,
		selected = selected, details = details, readOnly = readOnly, onClick = onClick)
}
