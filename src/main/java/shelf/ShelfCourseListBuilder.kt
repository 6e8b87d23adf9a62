/*
 * Fills a LazyColumn's list scope with one row per course, all rendered by a single shared
 * ShelfCourseItem that receives each row's index.
 */
package shelf

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.graphics.Color
import com.landeto.redi.data.user.ShelfCourse

/**
 * Adds one [ShelfCourseItem] row per course to the list.
 */
internal class ShelfCourseListBuilder(
    private val courses: List<ShelfCourse>,
    private val selectedId: String,
    private val onCourseClick: (ShelfCourse) -> Unit,
    private val onCourseAction: () -> Unit,
    private val selectedColor: Color,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // courses doubles as courseItems, so each row's divider check uses this list's last index.
        val itemContent = ShelfCourseItem(
            courses = courses,
            selectedId = selectedId,
            courseItems = courses,
            onCourseClick = onCourseClick,
            onCourseAction = onCourseAction,
            selectedColor = selectedColor,
        )
        // No key is given, so rows are identified by position.
        lazyListScope.itemsIndexed(courses) { index, _ ->
            itemContent(index)
        }
    }
}
