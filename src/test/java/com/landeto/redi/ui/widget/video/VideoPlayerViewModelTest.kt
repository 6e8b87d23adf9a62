package com.landeto.redi.ui.widget.video

import analytics.NoLogger
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.player.CaptionsEffect
import app.player.CaptionsToggle
import app.player.NextRequest
import app.player.PlayerEffect
import app.player.VideoControl
import app.units.DispatcherHolder
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.state.PersistedAppStateRepository
import java.nio.file.Files
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import com.landeto.redi.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The video player view model as the view model factory builds it, over persisted app state in a
 * temp dir: a user's captions choice goes to the player as an effect and is saved; a request for
 * a video not reached yet while seeking is locked sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoPlayerViewModelTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dir = Files.createTempDirectory("app-state").toFile()
    private val repository = PersistedAppStateRepository(
        PersistedAppStateDataSource(PreferenceDataStoreFactory.create(scope = scope) { dir.resolve("state.preferences_pb") }),
        NoLogger,
        scope,
    )


    @Test
    fun captionsChoiceIsAppliedAndSavedAndLockedNextIsRefused() {
        val viewModel = VideoPlayerViewModel(OkHttpClient(), null, Executors.newSingleThreadExecutor(), DispatcherHolder(), repository)
        val effects = mutableListOf<PlayerEffect>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventStream.collect { effects += it } }

        viewModel.dispatch(VideoControl(NextRequest))
        viewModel.dispatch(VideoControl(CaptionsToggle(true)))
        awaitUntil { effects.isNotEmpty() && runBlocking { repository.get().videoCaptionsEnabled } }
        shadowOf(Looper.getMainLooper()).idle()

        // Only the captions effect: the next video was never reached and seeking is locked
        assertEquals(listOf<PlayerEffect>(CaptionsEffect(true)), effects)
        assertEquals(false, viewModel.state.value.seekingUnlocked)
    }
}
