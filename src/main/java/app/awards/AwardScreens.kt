package app.awards

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.graphql.types.AwardCategoryType
import app.units.formatInstant
import com.landeto.redi.R
import com.landeto.redi.data.user.AwardModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant

/**
 * The award screens that the navigation destinations open.
 */
object AwardScreens {

    /** One earned award, full screen: its name, description, category and when it was earned. */
    @Composable
    fun FullScreenAward(courseId: String, award: AwardModel, completedAt: Instant, navigator: DestinationsNavigator) {
        Column {
            Text(award.name)
            Text(award.description)
            Text(categoryStrings(award.category)?.let { stringResource(it.first) } ?: "")
            // The day earned as the award card dates it (AchievementCard's DATE_FORMATTER), on the device's clock.
            Text(completedAt.formatInstant(DateTimeFormatter.ofPattern("MMM d")))
            Button(onClick = { navigator.navigateUp() }) { Text("Close") }
        }
    }

    /** A category's title and subtitle as CategoryHeadingItem names them; none for another category. */
    fun categoryStrings(category: AwardCategoryType): Pair<Int, Int>? = when (category) {
        AwardCategoryType.STREAKS -> R.string.award_streak_title to R.string.award_streak_subtitle
        AwardCategoryType.LEARN -> R.string.award_learn_title to R.string.award_learn_subtitle
        AwardCategoryType.QUIZ -> R.string.award_quiz_title to R.string.award_quiz_subtitle
        AwardCategoryType.PROFILE -> R.string.award_profile_title to R.string.award_profile_subtitle
        else -> null
    }
}
