package app.player2

import android.os.Looper
import app.content.ContentBlock
import app.content3.ScreenIdentifiers
import app.content5.Flashcard
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.units.DispatcherHolder
import com.landeto.redi.data.offline.OfflineRepository
import com.landeto.redi.data.subtitles.ApiTranscriptDataSource
import com.landeto.redi.data.subtitles.DbTranscriptDataSource
import com.landeto.redi.data.subtitles.TranscriptDao
import com.landeto.redi.data.subtitles.TranscriptDataSourceAdapter
import com.landeto.redi.data.subtitles.VideoTranscriptRepository
import com.landeto.redi.data.user.SignInServer
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.unused
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * OverviewViewModel as the view model factory builds it, over a signed-in user: the Mux tracking
 * id it keeps is the MD5 hash of the user's id, and new content on screen keeps that id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OverviewViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun block(text: String) = object : ContentBlock() {
        override fun getId() = text
        override fun getText() = text
    }

    @Test
    fun tracksTheSignedInUserByTheHashOfItsId() {
        SignInServer(context, "overview-test").use { server ->
            runBlocking { server.repository.verifyOtp("verification-1", "123456").getOrThrow() }
            val transcripts = VideoTranscriptRepository(
                ApiTranscriptDataSource(context, unused(), unused<OfflineRepository>()),
                DbTranscriptDataSource(unused<TranscriptDao>()),
                TranscriptDataSourceAdapter(),
                CoroutineScope(Dispatchers.IO),
            )
            val viewModel = OverviewViewModel(server.repository, transcripts, DispatcherHolder())
            // Its two event pipelines follow its events (one subscribes on the io dispatcher).
            awaitSubscribers(viewModel, 2)

            var waited = 0
            while (viewModel.state.value.muxUserTrackingId == null && waited < 200) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
                waited++
            }
            // MD5 of "u1", the signed-in user's id
            assertEquals("e4774cdda0793f86414e8b9140bb6db4", viewModel.state.value.muxUserTrackingId)

            val identifiers = ScreenIdentifiers(
                ContentIdentifiersV2(courseId = "c1", stackId = "s1", cardId = "k1", contentId = null), null, false, CardType.FLASHCARD,
            )
            val content = Flashcard("f1", "urn:f1", "0", "Cells", "", 30, block("front"), block("back"))
            viewModel.send(ScreenContentChangedEvent(identifiers, content))
            assertEquals(identifiers, viewModel.state.value.identifiers)
            assertEquals(content, viewModel.state.value.content)
            assertEquals("e4774cdda0793f86414e8b9140bb6db4", viewModel.state.value.muxUserTrackingId)
        }
    }
}
