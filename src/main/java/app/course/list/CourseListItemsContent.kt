/*
 * Draws one cell of a lazy course list: the course at an index is looked up, titled through
 * CardUtils, marked selected when it equals the selected course, and paired with a
 * ReviewActionLambda carrying the click callback and analytics objects before CardUtils.CourseCard
 * renders it with the fixed colours.
 */
package app.course.list

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.card.CardUtils
import app.course.progress.CardType
import app.review.ReviewActionLambda

class CourseListItemsContent(
    private val courses: List<CardType>,
    private val selectedCourse: CardType,
    private val cardColor: Color,
    private val highlightColor: Color,
    private val borderColor: Color,
    private val textColor: Color,
    private val columnCount: Int,
    private val spacing: Int,
    private val onCourseClick: (CardType) -> Unit,
    private val progressState: AnalyticsEvent,
    private val courseActions: AnalyticsLogger,
    private val context: Context
) {

    // Content of a single lazy list item at the given index.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside courses throws, so the list's item count must come from courses.size.
        val course = courses[index]
        val name = CardUtils.cardTitle(course)
        // Uses equals, so every entry equal to selectedCourse is shown as selected.
        val isSelected = selectedCourse == course
        val action = ReviewActionLambda(
            onCourseClick = onCourseClick,
            course = course,
            name = name,
            progressState = progressState,
            courseActions = courseActions,
            context = context
        )
        CardUtils.CourseCard(
            card = course,
            selected = isSelected,
            cardColor = cardColor,
            highlightColor = highlightColor,
            borderColor = borderColor,
            textColor = textColor,
            actions = action,
        )
    }
}
