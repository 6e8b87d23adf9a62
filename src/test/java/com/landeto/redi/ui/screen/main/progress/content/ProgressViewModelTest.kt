package com.landeto.redi.ui.screen.main.progress.content

import com.landeto.redi.OnStubServer
import androidx.lifecycle.SavedStateHandle
import app.analytics.events2.CardProgressRepository
import app.progress.SetCourseIdAction
import app.units.DispatcherHolder
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.HttpUser
import com.landeto.redi.data.di.DataModule_ProvideUserSessionProtoDataStoreFactory
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.stub.StubServer
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scheduling2.MidnightRefresher

/**
 * The progress tab's job against the stand-in server: a signed-in user who completed a quiz of
 * course bio today, and answered one of its questions yesterday, opens the tab on that course and
 * sees the course, this week's days studied and the week's calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgressViewModelTest : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()
    private val url get() = server.url()

    @Test
    fun courseProgressShowsTheCourseAndTodaysStudy() {
        // The user signs in with the code the server mailed, completes the cell-structure quiz in
        // a study session, and answered one of its questions yesterday.
        val user = HttpUser(url, "pat@example.com")
        user.completeQuiz("bio-cell-quiz")
        val yesterday = System.currentTimeMillis() - 86_400_000
        user.graphql("TrackQuestionCompletedEvent", """{"questionUrn":"bio-cell-q-1","answeredCorrectly":true,"timestamp":$yesterday}""")
        // The week starts today (the locale's first day of the week), so yesterday was last week.
        val today = LocalDate.now().dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ROOT).lowercase(Locale.ROOT)
        Locale.setDefault(Locale.forLanguageTag("en-US-u-fw-$today"))

        // The app's client holds the signed-in user's tokens.
        val app = AppUsers(context, url, "progress")
        user.signIn(app.client)
        val progress = CardProgressRepository(
            app.client,
            DataModule_ProvideUserSessionProtoDataStoreFactory.provideUserSessionProtoDataStore(context),
            DispatcherHolder(),
            app.userProperties,
            scope,
        )
        val viewModel = ProgressViewModel(
            SavedStateHandle(), app.users, progress, CourseRepositoryV2(app.client, app.userProperties, scope), DispatcherHolder(), MidnightRefresher(),
        )

        // The tab is opened on course bio.
        viewModel.send(SetCourseIdAction("bio"))
        awaitUntil(20_000) { viewModel.state.value.selectedCourse != null && viewModel.state.value.progressTabStats != null }

        val state = viewModel.state.value
        assertEquals(null, state.error)
        assertEquals("Cell Biology Essentials", state.selectedCourse?.title)
        assertEquals(1, state.progressTabStats?.daysStudied?.thisWeek)
        assertEquals(0, state.progressTabStats?.daysStudied?.lastWeekDiff)
        // One calendar day per day of this week, today among them.
        assertEquals(7, state.progressTabStats?.calendar?.size)
    }
}
