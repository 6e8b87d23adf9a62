package app.navigation4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.course.state.AwardClickAction
import app.course.state.DisplayType
import app.course.state.SetCourseId
import app.course.state.TypeChanged
import com.landeto.redi.data.achievement.AchievementItem
import com.landeto.redi.data.achievement.CompletedAchievement
import com.landeto.redi.ui.screen.awards.AwardsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The awards of a course, grouped by category or by month; an earned award opens full screen.
 */
@Composable
fun AwardsScreen(
    courseId: String?,
    onBackPressed: DestinationsNavigator,
    viewModel: AwardsViewModel = hiltViewModel(),
) {
    LaunchedEffect(courseId) { viewModel.send(SetCourseId(courseId)) }
    val state by viewModel.state.collectAsState()
    Column {
        Button(onClick = { onBackPressed.navigateUp() }) { Text("Back") }
        DisplayType.values().forEach { type ->
            Button(onClick = { viewModel.send(TypeChanged(type)) }) { Text(type.name) }
        }
        if (state.loading) Text("Loading")
        Column {
            state.awards.forEach { item ->
                when (item) {
                    is AchievementItem.MonthHeading -> Text(item.date.toString())
                    is AchievementItem.CategoryHeading -> Text(item.type.name)
                    is AchievementItem.Award -> {
                        val achievement = item.achievement
                        if (achievement is CompletedAchievement) {
                            Button(onClick = AwardClickAction(item, onBackPressed)) { Text(achievement.awardModel.name) }
                        } else {
                            Text(achievement.awardModel.name)
                        }
                    }
                }
            }
        }
    }
}
