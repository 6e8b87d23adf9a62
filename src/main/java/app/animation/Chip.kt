package app.animation

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The app's chips. */
object Chip {
    /** A chip that shows [text] and is marked when [selected]; a tap calls [onClick]. */
    @Composable
    fun FilterChip(text: String, selected: Boolean, onClick: () -> Unit) {
        FilterChip(selected = selected, onClick = onClick, label = { Text(text) })
    }
}
