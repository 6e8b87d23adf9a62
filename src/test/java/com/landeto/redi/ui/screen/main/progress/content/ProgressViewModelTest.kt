package com.landeto.redi.ui.screen.main.progress.content

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.events2.CardProgressRepository
import app.progress.SetCourseIdAction
import app.units.DispatcherHolder
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.di.DataModule_ProvideUserSessionProtoDataStoreFactory
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.stub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scheduling2.MidnightRefresher
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The progress tab's job against the stand-in server: a signed-in user who completed a quiz of
 * course bio today opens the tab on that course and sees the course, this week's days studied
 * and the week's calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgressViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val http = HttpClient.newHttpClient()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = StubServer.start(0)
    private val url get() = server.url()

    @After
    fun stopServer() {
        scope.cancel()
        server.stop()
    }

    private fun graphql(operation: String, input: String, token: String? = null): String {
        val request = HttpRequest.newBuilder(URI.create("$url/graphql"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("""{"operationName":"$operation","variables":{"input":$input}}"""))
        if (token != null) request.header("Authorization", "Bearer $token")
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    private fun field(json: String, name: String) = Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]

    @Test
    fun courseProgressShowsTheCourseAndTodaysStudy() {
        // The user signs in with the code the server mailed, and completes the cell-structure
        // quiz in a study session.
        val email = "pat@example.com"
        val verification = field(graphql("StartEmailLogin", """{"email":"$email"}"""), "verificationToken")
        val code = http.send(HttpRequest.newBuilder(URI.create("$url/test/last-code?email=$email")).build(),
            HttpResponse.BodyHandlers.ofString()).body()
        val login = graphql("CompleteLogin", """{"verificationToken":"$verification","otp":"$code"}""")
        val access = field(login, "accessToken")
        val session = field(graphql("StartQuizSession", """{"cardUrn":"bio-cell-quiz","platform":"ANDROID"}""", access), "quizSessionId")
        graphql("CompleteQuizSession", """{"cardUrn":"bio-cell-quiz","quizSessionId":"$session","platform":"ANDROID"}""", access)

        // The app's client holds the signed-in user's tokens.
        val app = AppUsers(context, url, "progress")
        app.client.saveAuthTokens(access, field(login, "refreshToken"), System.currentTimeMillis(), false)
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
        val deadline = System.currentTimeMillis() + 20_000
        while ((viewModel.state.value.selectedCourse == null || viewModel.state.value.progressTabStats == null) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = viewModel.state.value
        assertEquals(null, state.error)
        assertEquals("Cell Biology Essentials", state.selectedCourse?.title)
        assertEquals(1, state.progressTabStats?.daysStudied?.thisWeek)
        // One calendar day per day of this week, today among them.
        assertEquals(7, state.progressTabStats?.calendar?.size)
    }
}
