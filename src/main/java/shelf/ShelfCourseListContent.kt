/*
 * Shows the course rows in a LazyColumn whose content is a ShelfCourseListBuilder carrying the
 * same constructor values.
 */
package shelf

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.landeto.redi.data.user.ShelfCourse

/**
 * Scrollable list of courses; the course whose id is [selectedId] is shown as selected.
 */
internal class ShelfCourseListContent(
    private val courses: List<ShelfCourse>,
    private val selectedId: String,
    private val onCourseClick: (ShelfCourse) -> Unit,
    private val onCourseAction: () -> Unit,
    private val selectedColor: Color,
) {

    @Composable
    operator fun invoke() {
        // The list has a fixed 450dp height and scrolls within it when the rows need more space.
        // The builder is created anew on each composition of this function.
        LazyColumn(
            modifier = Modifier.height(450.dp),
            content = ShelfCourseListBuilder(
                courses = courses,
                selectedId = selectedId,
                onCourseClick = onCourseClick,
                onCourseAction = onCourseAction,
                selectedColor = selectedColor,
            ),
        )
    }
}
