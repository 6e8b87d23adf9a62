/*
 * Checks that the routes built for several destinations give back their own arguments, including a
 * null course or card id and both animation flags. The full screen award test splits its route by
 * hand and runs each segment through that argument's NavType. The other tests go through parsed,
 * which matches the route against a deep link built from the destination's route pattern.
 */
package app.bundle

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import app.course.progress.CardType
import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType2
import app.learnmode.CardKind
import app.navigation4.AwardsArgs
import app.navigation4.AwardsDestination
import app.navigation4.CardTypeArgs2
import app.navigation4.FullScreenAwardArgs
import app.navigation4.FullScreenAwardDestination
import app.navigation4.HistoryArgs
import app.navigation4.HistoryScreenDestination
import app.navigation4.PreCardSelectionArgs
import app.navigation4.PreCardSelectionDestination
import app.navigation4.ScoresDestination
import app.navigation4.ScoresSheetArgs
import app.navigation4.ScoresSheetDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.landeto.redi.data.user.AwardModel
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        // Each enum takes its first constant, so no particular constant matters here; the icon,
        // animation and colour strings only have to come back unchanged.
        val award = AwardModel.NextAward(
            AwardType2.values().first(), "Streak", "Seven days", AwardCategoryType.values().first(),
            "https://x/icon.png", "https://x/anim.json", "#336699", "7 days",
        )
        val completedAt = Instant.parse("2026-03-04T05:06:07Z")
        // The segments after the full_screen_award prefix are paired by position with the
        // destination's arguments below, so they must follow the order of
        // FullScreenAwardDestination.arguments.
        val route = FullScreenAwardDestination.createRoute("bio", award, completedAt).route

        // Uri.decode undoes the percent-encoding of each segment before it is parsed, so text such
        // as the date's colons comes back as it was given.
        val segments = route.removePrefix("full_screen_award/").split("/").map { Uri.decode(it) }
        val bundle = Bundle()
        // zip stops at the shorter list, so a route with fewer segments than arguments would leave
        // the remaining arguments out of the bundle.
        FullScreenAwardDestination.arguments.zip(segments).forEach { (argument, segment) ->
            @Suppress("UNCHECKED_CAST")
            val type = argument.argument.type as NavType<Any?>
            // parseValue turns the segment text into the typed value, and put stores it under the
            // argument's name, which is the key argsFrom reads.
            type.put(bundle, argument.name, type.parseValue(segment))
        }

        assertEquals(FullScreenAwardArgs("bio", award, completedAt), FullScreenAwardDestination.argsFrom(bundle))
    }

    /** The arguments that Navigation parses from [route], matched against [destination]'s route and argument types, as the NavHost opens it. */
    private fun <T> parsed(destination: DestinationSpec<T>, route: String): T =
        destination.argsFrom(
            NavDeepLink("android-app://androidx.navigation/${destination.route}").getMatchingArguments(
                Uri.parse("android-app://androidx.navigation/$route"), destination.arguments.associate { it.name to it.argument },
            ),
        )

    @Test
    fun aHistoryOpenedWithoutACourseHasNoCourse() {
        val day = LocalDate.parse("2026-03-04")
        // A null course id must come back as null; the second check shows that a course id that is
        // set still comes through.
        assertEquals(HistoryArgs(null, day), parsed(HistoryScreenDestination, HistoryScreenDestination(HistoryArgs(null, day)).route))
        assertEquals(HistoryArgs("bio", day), parsed(HistoryScreenDestination, HistoryScreenDestination(HistoryArgs("bio", day)).route))
    }

    @Test
    fun awardsOpenedWithoutACourseHaveNoCourse() {
        assertNull(parsed(AwardsDestination, AwardsDestination(AwardsArgs(null)).route).courseId)
        assertEquals("bio", parsed(AwardsDestination, AwardsDestination(AwardsArgs("bio")).route).courseId)
    }

    @Test
    fun aPreCardSheetOpenedWithoutACardHasNoCard() {
        // The last argument, the card, is null here.
        val args = PreCardSelectionArgs(CardKind.CARD_TYPE, CardType.QUIZ, null)
        assertEquals(args, parsed(PreCardSelectionDestination, PreCardSelectionDestination(args).route))
    }

    @Test
    fun theScoresOpenWithTheAnimationChoiceTheyWereGiven() {
        // Both flag values are tried, so a boolean that was dropped and fell back to a fixed value
        // would fail one of the two runs.
        for (animate in listOf(false, true)) {
            assertEquals(CardTypeArgs2(CardType.QUIZ, animate), parsed(ScoresDestination, ScoresDestination(CardTypeArgs2(CardType.QUIZ, animate)).route))
            assertEquals(ScoresSheetArgs(CardType.QUIZ, animate), parsed(ScoresSheetDestination, ScoresSheetDestination(ScoresSheetArgs(CardType.QUIZ, animate)).route))
        }
    }
}
