/*
 * Renders the heading for one month of awards. Every heading except the first gets a spacer before
 * it, then the month is shown as the title and the year as the subtitle, both formatted from the
 * item's date.
 */
package app.course.state

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.SpaceRow
import app.design.currentGridDimensions
import app.ui3.SectionHeading
import app.units.formatInstant
import app.units.monthFormatter
import app.units.yearFormatter
import com.landeto.redi.data.achievement.AchievementItem

class MonthHeadingItem(
    private val index: Int,
    private val item: AchievementItem
) {
    @Composable
    fun content() {
        if (index > 0) {
            SpaceRow()
        }

        val grid = currentGridDimensions
        // There is no top padding. The bottom gap is accent1 on the first heading (index 0) and
        // defaultGrid on later ones, while start and end are always defaultGrid.
        val modifier = Modifier.padding(
            start = grid.defaultGrid,
            end = grid.defaultGrid,
            bottom = (
                    if (index > 0) currentGridDimensions.defaultGrid
                    else currentGridDimensions.accent1
                    )
        )

        val date = (item as AchievementItem.MonthHeading).date
        SectionHeading(
            modifier = modifier,
            text = date.formatInstant(monthFormatter),
            subtitle = date.formatInstant(yearFormatter)
        )
    }
}
