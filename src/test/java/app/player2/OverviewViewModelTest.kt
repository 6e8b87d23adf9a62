package app.player2

import app.content.ContentBlock
import app.content3.ScreenIdentifiers
import app.content5.Flashcard
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * OverviewViewModel as the view model factory builds it (the study session's overview part), over
 * a user signed in on the stand-in server: the Mux tracking id it keeps is the MD5 hash of the
 * user's id, and new content on screen keeps that id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OverviewViewModelTest : OnAppGraph() {

    private fun block(text: String) = object : ContentBlock() {
        override fun getId() = text
        override fun getText() = text
    }

    @Test
    fun tracksTheSignedInUserByTheHashOfItsId() {
        app.signIn("learner@example.com")
        val viewModel = app.viewModel<SlideStateViewModel>().overviewViewManager
        // Its two event pipelines follow its events (one subscribes on the io dispatcher).
        awaitSubscribers(viewModel, 2)

        awaitUntil { viewModel.state.value.muxUserTrackingId != null }
        // MD5 of "user-1", the signed-in user's id, two hex digits a byte
        assertEquals(USER_HASH, viewModel.state.value.muxUserTrackingId)

        val identifiers = ScreenIdentifiers(
            ContentIdentifiersV2(courseId = "c1", stackId = "s1", cardId = "k1", contentId = null), null, false, CardType.FLASHCARD,
        )
        val content = Flashcard("f1", "urn:f1", "0", "Cells", "", 30, block("front"), block("back"))
        viewModel.send(ScreenContentChangedEvent(identifiers, content))
        assertEquals(identifiers, viewModel.state.value.identifiers)
        assertEquals(content, viewModel.state.value.content)
        assertEquals(USER_HASH, viewModel.state.value.muxUserTrackingId)
    }

    private companion object {
        const val USER_HASH = "d6d7705392bc7af633328bea8c4c6904"
    }
}
