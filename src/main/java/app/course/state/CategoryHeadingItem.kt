/*
 * Renders the heading above one award category. Every heading except the first gets a spacer
 * before it, the padding depends on position, and the title and subtitle come from the category
 * type.
 */
package app.course.state

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.landeto.redi.R
import com.landeto.redi.data.achievement.AchievementItem
import app.components.SpaceRow
import app.design.currentGridDimensions
import app.graphql.types.AwardCategoryType
import app.ui3.SectionHeading

class CategoryHeadingItem(
    private val index: Int,
    private val item: AchievementItem
) {
    @Composable
    fun content() {
        // Index 0 is the top heading, so it gets no spacer; for example, index 2 draws SpaceRow
        // first.
        if (index > 0) {
            SpaceRow()
        }

        val grid = currentGridDimensions
        // Vertical padding is accent1 for the first heading and defaultGrid for later ones, while
        // horizontal padding is always defaultGrid.
        val modifier = Modifier.padding(
            horizontal = grid.defaultGrid,
            vertical = (
                    if (index > 0) currentGridDimensions.defaultGrid
                    else currentGridDimensions.accent1
                    )
        )

        // The item must be a CategoryHeading. STREAK, LEARN, QUIZ and PROFILE each have their own
        // title, and any other type gets an empty one.
        val text = when ((item as AchievementItem.CategoryHeading).type) {
            AwardCategoryType.STREAK -> stringResource(R.string.award_streak_title)
            AwardCategoryType.LEARN -> stringResource(R.string.award_learn_title)
            AwardCategoryType.QUIZ -> stringResource(R.string.award_quiz_title)
            AwardCategoryType.PROFILE -> stringResource(R.string.award_profile_title)
            else -> ""
        }
        // The subtitle uses the same mapping, so an unmapped type shows empty text in both places.
        val subtext = when ((item as AchievementItem.CategoryHeading).type) {
            AwardCategoryType.STREAK -> stringResource(R.string.award_streak_subtitle)
            AwardCategoryType.LEARN -> stringResource(R.string.award_learn_subtitle)
            AwardCategoryType.QUIZ -> stringResource(R.string.award_quiz_subtitle)
            AwardCategoryType.PROFILE -> stringResource(R.string.award_profile_subtitle)
            else -> ""
        }
        SectionHeading(
            modifier = modifier,
            text = text,
            subtitle = subtext
        )
    }
}
