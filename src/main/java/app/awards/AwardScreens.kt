package app.awards

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.landeto.redi.data.user.AwardModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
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
            Text(award.category.name)
            Text(completedAt.toString())
            Button(onClick = { navigator.navigateUp() }) { Text("Close") }
        }
    }
}
