package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.awards.AwardScreens
import app.course.state.AwardClickAction
import app.course.state.DisplayType
import app.course.state.State
import app.units.formatInstant
import app.units.monthFormatter
import app.units.yearFormatter
import com.landeto.redi.data.achievement.AchievementItem
import com.landeto.redi.data.achievement.CompletedAchievement
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The awards of [state] under their month or category headings; an earned award opens full screen
 * through [scope].
 */
@Composable
fun AwardsContent(scope: DestinationsNavigator, state: State, onClick: (DisplayType) -> Unit) {
    Column {
        if (state.loading) Text("Loading")
        state.awards.forEach { item ->
            when (item) {
                // The month and its year on the device's clock, as MonthHeadingItem titles them.
                is AchievementItem.MonthHeading -> Column { Text(item.date.formatInstant(monthFormatter)); Text(item.date.formatInstant(yearFormatter)) }
                // The category's title and subtitle, as CategoryHeadingItem heads it.
                is AchievementItem.CategoryHeading -> Column { AwardScreens.categoryStrings(item.type)?.toList()?.forEach { Text(stringResource(it)) } }
                is AchievementItem.Award -> {
                    val achievement = item.achievement
                    if (achievement is CompletedAchievement) {
                        Button(onClick = AwardClickAction(item, scope)) { Text(achievement.awardModel.name) }
                    } else {
                        Text(achievement.awardModel.name)
                    }
                }
            }
        }
    }
}
