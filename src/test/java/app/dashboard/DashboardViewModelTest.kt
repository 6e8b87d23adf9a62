package app.dashboard

import com.landeto.redi.OnStubServer
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import androidx.datastore.core.DataStoreFactory
import app.analytics.events2.CardProgressRepository
import app.analytics.events2.CardTypeCompletionStats
import app.analytics.events2.CourseDataLoader
import app.analytics.events2.ProgressSummaryStats
import app.content3.ScreenIdentifiers
import app.content5.CardInfo
import app.content5.StackInfo
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.dialog.LoadedState
import app.dialog.LoadingState
import app.units.DispatcherHolder
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.signIn
import com.landeto.redi.data.di.UserSessionSerializer
import com.landeto.redi.data.user.AwardsCollection
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The card result screen's job against the stand-in server: once the screen sets the card it
 * shows (a quiz of course "bio"), DashboardViewModel fills in the card, its stack, the week's
 * stats from the course summary, and the user's awards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardViewModelTest : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsCardStackStatsAndAwardsOfTheCardShown() {
        val url = server.url()
        val app = AppUsers(context, url, "dashboard")
        runBlocking {
            app.users.signIn(url, "learner@example.com")
            app.users.addToLibrary("urn:redi:course:bio").getOrThrow()
        }
        val progress = CardProgressRepository(
            app.client,
            DataStoreFactory.create(UserSessionSerializer) { File(context.filesDir, "dashboard-sessions.pb") },
            DispatcherHolder(),
            app.userProperties,
            scope,
        )
        val cards = CourseDataLoader(app.client, CourseRepositoryV2(app.client, app.userProperties, scope), app.userProperties, scope)
        val viewModel = DashboardViewModel(cards, app.users, progress, DispatcherHolder(), scope)
        // Its six event pipelines, five of which subscribe on the io dispatcher, follow its events.
        awaitSubscribers(viewModel, 6)

        val ids = ContentIdentifiersV2(courseId = "bio", stackId = "bio-cell", cardId = "bio-cell-quiz", contentId = null)
        val shown = ScreenIdentifiers(ids, null, false, CardType.QUIZ)
        val state = { viewModel.state.value }
        viewModel.dispatch(SetIdentifiersAction(shown, false))
        awaitUntil(15_000) {
            listOf(state().cardInfo, state().stackInfo, state().weeklyDailyStats, state().awards, state().overviewDuration)
                .all { it is LoadedState }
        }

        assertEquals(shown, state().currentScreenIdentifiers)
        assertEquals(CardType.QUIZ, (state().cardInfo.dataOrNull() as CardInfo).cardType)
        assertEquals("bio-cell", (state().stackInfo.dataOrNull() as StackInfo).id)
        assertTrue("stats: ${state().weeklyDailyStats}", state().weeklyDailyStats.dataOrNull() is ProgressSummaryStats)
        assertTrue("awards: ${state().awards}", state().awards.dataOrNull() is AwardsCollection)
        // A quiz has no video duration.
        assertEquals(LoadedState(null), state().overviewDuration)

        // A reload's scroll to the top (ScreenActionMapper's noChangeEvent) drops the card shown
        // and puts the stats back to loading until the identifiers come again.
        viewModel.dispatch(ScrollToTopEvent.INSTANCE)
        assertEquals(null, state().currentScreenIdentifiers)
        assertTrue(state().weeklyDailyStats is LoadingState)
    }

    @Test
    fun aWeekWithoutVideoDaysGivesSevenZeros() {
        val none = CardTypeCompletionStats(null, null, emptyMap())
        val stats = ProgressSummaryStats(0, 0, none, none, none, none, none)
        assertEquals(List(7) { 0 }, stats.getCardValues(CardType.OVERVIEW))
    }
}
