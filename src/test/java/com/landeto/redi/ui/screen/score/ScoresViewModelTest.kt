package com.landeto.redi.ui.screen.score

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.analytics.events2.FeedbackEntry
import app.analytics.events2.FeedbackRepository
import app.course.progress.CardType
import app.dialog.LoadedState
import app.lambdas.Initialize
import app.units.DispatcherHolder
import com.landeto.redi.stub.StubServer
import com.landeto.redi.data.appApolloClient
import com.landeto.redi.data.user.DbUserDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The scores job against the stand-in server: a signed-in user completes a quiz, and
 * ScoresViewModel, as the scores screen starts it for quizzes, lists that quiz with its score.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScoresViewModelTest {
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

    private fun lastCode(email: String): String =
        http.send(HttpRequest.newBuilder(URI.create("$url/test/last-code?email=$email")).build(),
            HttpResponse.BodyHandlers.ofString()).body()

    /** One GraphQL operation sent as a study session sends it, with [token] as the bearer. */
    private fun graphql(operation: String, input: String, token: String? = null): String {
        val request = HttpRequest.newBuilder(URI.create("$url/graphql"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("""{"operationName":"$operation","variables":{"input":$input}}"""))
        if (token != null) request.header("Authorization", "Bearer $token")
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    private fun field(json: String, name: String) = Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun quizScoresListTheQuizTheUserCompleted() {
        val email = "sam@example.com"
        // The user signs in with the code the server mailed, and completes the cell-structure
        // quiz in a study session.
        val verification = field(graphql("StartEmailLogin", """{"email":"$email"}"""), "verificationToken")
        val login = graphql("CompleteLogin", """{"verificationToken":"$verification","otp":"${lastCode(email)}"}""")
        val access = field(login, "accessToken")
        val session = field(graphql("StartQuizSession", """{"cardUrn":"bio-cell-quiz","platform":"ANDROID"}""", access), "quizSessionId")
        graphql("CompleteQuizSession", """{"cardUrn":"bio-cell-quiz","quizSessionId":"$session","platform":"ANDROID"}""", access)

        // The app's client holds the signed-in user's tokens.
        val tokens = DbUserDataSource(context, PreferenceDataStoreFactory.create { File(context.filesDir, "scores-user.preferences_pb") })
        val client = appApolloClient("$url/graphql", tokens)
        client.saveAuthTokens(access, field(login, "refreshToken"), System.currentTimeMillis(), false)

        val viewModel = ScoresViewModel(FeedbackRepository(client, DispatcherHolder()), DispatcherHolder())
        // The screen asks for the quiz scores once it is shown; asked again until the view model
        // answers, since its collectors subscribe on the io dispatcher.
        idleUntil {
            if (viewModel.state.value.data !is LoadedState) viewModel.send(Initialize(CardType.QUIZ))
            Thread.sleep(100)
            viewModel.state.value.data is LoadedState
        }
        val data = viewModel.state.value.data
        assertTrue("scores not loaded: $data", data is LoadedState)

        @Suppress("UNCHECKED_CAST")
        val pages = (data as LoadedState).data as Flow<PagingData<FeedbackEntry>>
        val presenter = object : PagingDataPresenter<FeedbackEntry>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<FeedbackEntry>) = Unit
        }
        scope.launch { presenter.collectFrom(pages.first()) }
        val loaded = scope.async {
            withTimeout(10_000) {
                while (presenter.size == 0) delay(20)
                (0 until presenter.size).map { presenter.peek(it)!! }
            }
        }
        idleUntil { loaded.isCompleted }
        val scores = runBlocking { loaded.await() }

        assertEquals(listOf("Quiz: Cell structure"), scores.map { it.title })
        // Full marks, as a fraction.
        assertEquals(1f, scores.single().latestScorePercent)
    }
}
