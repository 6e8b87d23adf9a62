package com.landeto.redi.ui.screen.main.learn.v2

import app.content3.ScreenIdentifiers
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.coroutine2.initialize
import app.learn.SetCourseId
import app.player.VideoSpeedEvent
import app.player2.VideoEvent
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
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

    @Test
    fun aCardCompletedInAStudySessionShowsAsCompleted() {
        app.signIn("kim@example.com")
        val viewModel = app.viewModel<LearnViewModelV2>().also { awaitSubscribers(it, 9) }
        viewModel.onAction(SetCourseId("bio"))
        awaitUntil(20_000) { viewModel.state.value.currentStackCardCompletions["bio-cell-ov"] == false }
        // The first stack's overview opened in its study session and its video watched to the end:
        // the session ends the card, and the learn tab shows it completed.
        val session = app.viewModel<SlideStateViewModel>()
        session.initialize(ScreenIdentifiers(ContentIdentifiersV2(courseId = "bio", stackId = "bio-cell", cardId = "bio-cell-ov", contentId = null), null, false, CardType.OVERVIEW), 1)
        awaitUntil(15_000) { session.emitProgressEventUseCase != null && session.state.value.slides.isNotEmpty() }
        session.overviewViewManager.send(VideoEvent(VideoSpeedEvent(90_500)))
        awaitUntil(20_000) { viewModel.state.value.currentStackCardCompletions["bio-cell-ov"] == true }
    }
}
