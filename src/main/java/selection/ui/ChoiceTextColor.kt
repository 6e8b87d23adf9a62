/*
 * Supplies a text color that ignores the choice and returns y_2.a.current.a() for every item.
 */
package selection.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.landeto.redi.data.selection.SelectionChoiceData
import app.ui2.y_2

val ChoiceTextColor: @Composable (SelectionChoiceData) -> Color = {
	y_2.a.current.a()
}
