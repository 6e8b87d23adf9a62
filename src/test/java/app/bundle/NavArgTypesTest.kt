package app.bundle

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType2
import app.navigation4.FullScreenAwardArgs
import app.navigation4.FullScreenAwardDestination
import com.landeto.redi.data.user.AwardModel
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An award opened full screen reaches the screen as it was given: the destination's route carries
 * the award and its date through the app's nav types (app.bundle), and Navigation's parse of each
 * path segment into the arguments bundle gives them back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavArgTypesTest {
    @Test
    fun anAwardOpensFullScreenWithTheAwardAndDateItWasGiven() {
        val award = AwardModel.NextAward(
            AwardType2.values().first(), "Streak", "Seven days", AwardCategoryType.values().first(),
            "https://x/icon.png", "https://x/anim.json", "#336699", "7 days",
        )
        val completedAt = Instant.parse("2026-03-04T05:06:07Z")
        val route = FullScreenAwardDestination.createRoute("bio", award, completedAt).route

        val segments = route.removePrefix("full_screen_award/").split("/").map { Uri.decode(it) }
        val bundle = Bundle()
        FullScreenAwardDestination.arguments.zip(segments).forEach { (argument, segment) ->
            @Suppress("UNCHECKED_CAST")
            val type = argument.argument.type as NavType<Any?>
            type.put(bundle, argument.name, type.parseValue(segment))
        }

        assertEquals(FullScreenAwardArgs("bio", award, completedAt), FullScreenAwardDestination.argsFrom(bundle))
    }
}
