package com.landeto.redi.ui.screen.main.learn.v2

import com.landeto.redi.OnStubServer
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
import org.robolectric.annotation.Config

/**
 * The learn tab's job against the stand-in server: selecting a course loads its header, pins the
 * first stack of its first section and loads that stack's cards, with the cards the user has
 * completed; a user on the FREE plan is not subscribed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LearnViewModelV2Test : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()

    /** The learn tab's view model over [app]'s client and user, once its eight event pipelines follow its events. */
    private fun learn(app: AppUsers) =
        LearnViewModelV2(CourseRepositoryV2(app.client, app.userProperties, scope), app.cardProgress(scope), app.users, scope, DispatcherHolder())
            .also { awaitSubscribers(it, 8) }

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
        val state = viewModel.state.value
        assertEquals("Cell Biology Essentials", state.courseDisplayItem?.title)
        assertEquals("bio-cell", state.pinnedStackData?.stack?.stackId)
        assertEquals(null, state.error)
        // A user on the FREE plan is not subscribed.
        assertFalse(state.isSubscribed)
    }
}
