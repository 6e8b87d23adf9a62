package design

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.currentGridDimensions
import app.theme.AppTheme

class ListItemDimensions(val verticalPadding: Dp)

/** A list row's insets: the window's side padding, and 16dp (the grid's fourth step) above and below. */
class AppDimensions(val horizontalPadding: Dp, val listItem: ListItemDimensions)

@Composable
fun appDimensions(): AppDimensions {
    val window = AppTheme.currentGridDimensions
    return AppDimensions(window.padding.dp, ListItemDimensions(window.grid.x4.dp))
}
