package com.landeto.redi.ui.screen.score

import com.landeto.redi.OnStubServer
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
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.HttpUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The scores job against the stand-in server: a signed-in user completes a quiz, and
 * ScoresViewModel, as the scores screen starts it for quizzes, lists that quiz with its score.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScoresViewModelTest : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()
    private val url get() = server.url()

    @Test
    fun quizScoresListTheQuizTheUserCompleted() {
        // The user signs in with the code the server mailed, and completes the cell-structure
        // quiz in a study session.
        val user = HttpUser(url, "sam@example.com")
        user.completeQuiz("bio-cell-quiz")

        // The app's client holds the signed-in user's tokens.
        val client = AppUsers(context, url, "scores").client
        user.signIn(client)

        val viewModel = ScoresViewModel(FeedbackRepository(client, DispatcherHolder()), DispatcherHolder())
        // Its three event pipelines subscribe on the io dispatcher.
        awaitSubscribers(viewModel, 3)
        // The screen asks for the quiz scores once it is shown.
        viewModel.send(Initialize(CardType.QUIZ))
        awaitUntil(10_000) { viewModel.state.value.data is LoadedState }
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
        awaitUntil(10_000) { loaded.isCompleted }
        val scores = runBlocking { loaded.await() }

        assertEquals(listOf("Quiz: Cell structure"), scores.map { it.title })
        // Full marks, as a fraction.
        assertEquals(1f, scores.single().latestScorePercent)
    }
}
