package com.landeto.redi.ui.components.modal.completion

import app.completion.AnalyticsParam
import app.completion.Award
import app.completion.ContextChanged
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The break modal's job, its view model made by the program's DI, against the stand-in server:
 * told which card of which course the user
 * studied, the view model shows the course's cover image and, after a quiz, the user's next quiz
 * award.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BreakViewModelTest : OnAppGraph() {
    @Test
    fun afterAQuizShowsTheCourseCoverAndTheNextQuizAward() {
        app.signIn("sam@example.com")
        val viewModel = app.viewModel<BreakViewModel>()

        val ids = ContentIdentifiersV2(courseId = "bio", stackId = "bio-cell", cardId = "bio-cell-quiz", contentId = null)
        viewModel.dispatch(ContextChanged(mapOf(AnalyticsParam.Identifiers.key to ids, AnalyticsParam.CardType.key to CardType.QUIZ)))
        // The modal opens before the card type is known (no award for it), then looks again for the quiz.
        awaitUntil(15_000) { viewModel.state.value.activityCoverImageUri != null && (viewModel.state.value.nextAward as? Award)?.achievement != null }

        val state = viewModel.state.value
        assertEquals("https://cdn.media.example/media/bio-cover.png", state.activityCoverImageUri)
        assertEquals("Open Book", (state.nextAward as Award).achievement?.name)
    }
}
