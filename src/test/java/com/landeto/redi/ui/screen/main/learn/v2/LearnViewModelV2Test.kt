package com.landeto.redi.ui.screen.main.learn.v2

import app.learn.SetCourseId
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.HttpUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The learn tab's job through LearnViewModelV2 as the DI graph makes it, against the stand-in
 * server: selecting a course loads its header, pins the
 * first stack of its first section and loads that stack's cards, with the cards the user has
 * completed; a user on the FREE plan is not subscribed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LearnViewModelV2Test : OnAppGraph() {
    @Test
    fun theFirstStackShowsWhichOfItsCardsTheUserCompleted() {
        HttpUser(app.server.url(), "pat@example.com").completeQuiz("bio-cell-quiz")
        app.signIn("pat@example.com")
        // Its nine event pipelines follow its events.
        val viewModel = app.viewModel<LearnViewModelV2>().also { awaitSubscribers(it, 9) }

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
