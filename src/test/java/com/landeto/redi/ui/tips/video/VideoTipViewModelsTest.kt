package com.landeto.redi.ui.tips.video

import analytics.NoLogger
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.tips.CheckTipAction
import app.tips.CheckTipEffect
import app.tips.LearnSection
import app.tips.QuizSection
import app.tips.SaveViewingAction
import app.units.DispatcherHolder
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.state.PersistedAppStateRepository
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The video tip view models as the view model factory builds them (persisted app state repository
 * and a DispatcherHolder), over a DataStore in a temp dir: a tip is looked up by its file name,
 * its seen flag comes from and goes to persisted state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoTipViewModelsTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dir = Files.createTempDirectory("app-state").toFile()
    private val repository = PersistedAppStateRepository(
        PersistedAppStateDataSource(PreferenceDataStoreFactory.create(scope = scope) { dir.resolve("state.preferences_pb") }),
        NoLogger,
        scope,
    )

    /** The tip view model, once its two event pipelines follow its events (SaveViewing's subscribes on the io dispatcher). */
    private fun tipViewModel() = VideoTipViewModel(repository, DispatcherHolder()).also { awaitSubscribers(it, 2) }

    @Test
    fun unseenTipIsSetThenSavedAsSeen() {
        val viewModel = tipViewModel()
        viewModel.onAction(CheckTipAction("learn"))
        awaitUntil { viewModel.state.value.tip != null }
        assertEquals(LearnSection.instance, viewModel.state.value.tip)
        assertEquals(false, viewModel.state.value.hasBeenSeen)

        viewModel.onAction(SaveViewingAction.instance)
        awaitUntil { viewModel.state.value.hasBeenSeen == true }
        assertTrue(runBlocking { repository.hasTipBeenSeen(LearnSection.instance) })

        // A tip already seen is not shown again
        val next = tipViewModel()
        next.onAction(CheckTipAction("learn"))
        awaitUntil { next.state.value.hasBeenSeen != null }
        assertEquals(true, next.state.value.hasBeenSeen)
        assertNull(next.state.value.tip)
    }

    @Test
    fun unknownTipFileNameCountsAsSeen() {
        val viewModel = tipViewModel()
        viewModel.onAction(CheckTipAction("no-such-tip"))
        awaitUntil { viewModel.state.value.hasBeenSeen != null }
        assertEquals(true, viewModel.state.value.hasBeenSeen)
        assertNull(viewModel.state.value.tip)
    }

    @Test
    fun dispatcherReadsTheSeenFlagOfTheRequestedTip() {
        val viewModel = VideoTipDispatcherViewModel(repository, DispatcherHolder())
        assertNull(viewModel.state.value.hasBeenSeen)
        viewModel.onAction(CheckTipEffect("quiz"))
        awaitUntil { viewModel.state.value.hasBeenSeen != null }
        assertEquals(false, viewModel.state.value.hasBeenSeen)

        runBlocking { repository.setVideoTipSeen(QuizSection.instance) }
        val next = VideoTipDispatcherViewModel(repository, DispatcherHolder())
        next.onAction(CheckTipEffect("quiz"))
        awaitUntil { next.state.value.hasBeenSeen != null }
        assertEquals(true, next.state.value.hasBeenSeen)
    }
}
