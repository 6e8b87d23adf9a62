/*
 * Composes one course row from an index: a clickable row holding the title, which fills the free
 * width, and a checkmark icon at the end. Both are colored by whether the course is selected, and
 * the icon also by the dark theme flag.
 */
package shelf

import app.appearance.LocalDarkTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.landeto.redi.R
import com.landeto.redi.data.user.ShelfCourse
import design.AccentColors
import design.Palette
import design.appDimensions
import style.appTypography
import app.progress2.ListDivider

/**
 * One row of the course list: the course title and a checkmark, followed by a
 * divider for every row but the last.
 */
internal class ShelfCourseItem(
    private val courses: List<ShelfCourse>,
    private val selectedId: String,
    private val courseItems: List<ShelfCourse>,
    private val onCourseClick: (ShelfCourse) -> Unit,
    private val onCourseAction: () -> Unit,
    private val selectedColor: Color,
) {
    @Composable
    operator fun invoke(index: Int) {
        // This throws for an index outside courses, but ShelfCourseListBuilder only passes indices
        // from itemsIndexed over the same list.
        val course = courses[index]
        // Selection is by id equality, so every course sharing selectedId is shown as selected.
        val isSelected = course.id == selectedId
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // A click first reports the course, then runs onCourseAction.
                    onCourseClick(course)
                    onCourseAction()
                }
                .padding(
                    horizontal = appDimensions().horizontalPadding,
                    vertical = appDimensions().listItem.verticalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the icon leaves, pushing the icon to the
            // row's end.
            Text(
                text = course.title,
                modifier = Modifier.weight(1f),
                color = if (isSelected) selectedColor else LocalContentColor.current,
                style = appTypography().body,
            )
            val checkmark = painterResource(R.drawable.ic_checkmark)
            // There are four tints: selected in dark theme, selected in light theme, unselected in
            // dark theme and unselected in light theme.
            val tint = if (isSelected && LocalDarkTheme.current) {
                AccentColors.selectedDark
            } else if (isSelected) {
                Palette.selected
            } else if (LocalDarkTheme.current) {
                Palette.unselectedDark
            } else {
                Palette.unselected
            }
            Icon(
                painter = checkmark,
                contentDescription = null,
                tint = tint,
            )
        }
        // The divider check uses courseItems, not courses. The builder passes the same list for
        // both, so only the last row goes without a divider.
        if (index < courseItems.lastIndex) {
            ListDivider(modifier = Modifier.padding(horizontal = appDimensions().horizontalPadding))
        }
    }
}
