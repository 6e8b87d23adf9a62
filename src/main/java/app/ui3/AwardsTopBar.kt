package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.course.state.DisplayType
import app.course.state.FilterChipItem

/**
 * The awards screen's bar: back, and one chip per grouping (category, month) once a grouping is
 * chosen; a chip sends its grouping to [onClick].
 */
@Composable
fun AwardsTopBar(selected: DisplayType?, onClick: (DisplayType) -> Unit, onBack: () -> Boolean) {
    Column {
        Button(onClick = { onBack() }) { Text("Back") }
        if (selected != null) {
            LazyRow {
                items(2) { mode -> with(FilterChipItem(selected, onClick, 0, mode)) { renderChip() } }
            }
        }
    }
}
