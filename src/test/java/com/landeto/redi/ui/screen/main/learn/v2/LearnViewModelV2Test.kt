package com.landeto.redi.ui.screen.main.learn.v2

import com.landeto.redi.OnStubServer
import android.os.Looper
import app.learn.CardDisplayItem
import app.learn.SetCourseId
import app.units.DispatcherHolder
import com.landeto.redi.stub.StubServer
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.HttpUser
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The learn tab's job against the stand-in server: selecting a course loads its header, pins the
 * first stack of its first section and loads that stack's cards, with the cards the user has
 * completed; a signed-out user is not subscribed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LearnViewModelV2Test : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()

    /** The learn tab's view model over [app]'s client and user, its eight event pipelines subscribed. */
    private fun learn(app: AppUsers) =
        LearnViewModelV2(CourseRepositoryV2(app.client, app.userProperties, scope), app.cardProgress(scope), app.users, scope, DispatcherHolder())
            .also { awaitSubscribers(it, 8) }

    @Test
    fun selectingACourseLoadsItsFirstStackWithItsCards() {
        val viewModel = learn(AppUsers(context, server.url(), "learn"))

        viewModel.onAction(SetCourseId("bio"))
        val deadline = System.currentTimeMillis() + 20_000
        while ((viewModel.state.value.pinnedStackData?.cards.isNullOrEmpty() || viewModel.state.value.isSubscribed) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = viewModel.state.value
        assertEquals("Cell Biology Essentials", state.courseDisplayItem?.title)
        assertEquals("bio-cell", state.pinnedStackData?.stack?.stackId)
        assertEquals(
            listOf("bio-cell-ov", "bio-cell-sum", "bio-cell-sol", "bio-cell-quiz", "bio-cell-flash"),
            state.pinnedStackData?.cards?.map { (it as CardDisplayItem).cardId },
        )
        assertEquals(null, state.error)
        assertFalse(state.isSubscribed)
    }

    @Test
    fun theFirstStackShowsWhichOfItsCardsTheUserCompleted() {
        val user = HttpUser(server.url(), "pat@example.com")
        user.completeQuiz("bio-cell-quiz")
        val app = AppUsers(context, server.url(), "learn-done")
        user.signIn(app.client)
        val viewModel = learn(app)

        viewModel.onAction(SetCourseId("bio"))
        awaitUntil(20_000) { viewModel.state.value.currentStackCardCompletions.isNotEmpty() }
        assertEquals(
            mapOf("bio-cell-ov" to false, "bio-cell-sum" to false, "bio-cell-sol" to false, "bio-cell-quiz" to true, "bio-cell-flash" to false),
            viewModel.state.value.currentStackCardCompletions,
        )
    }
}
