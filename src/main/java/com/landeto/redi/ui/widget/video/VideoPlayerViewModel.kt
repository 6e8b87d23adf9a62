package com.landeto.redi.ui.widget.video

import com.landeto.redi.data.state.PersistedAppStateRepository
import androidx.lifecycle.viewModelScope
import app.units.DispatcherHolder
import app.units.DispatcherHolder as DispatcherProvider
import java.util.concurrent.ExecutorService
import okhttp3.OkHttpClient
import org.chromium.net.CronetEngine
import app.player.JumpToCue
import app.player.OverlayHidden
import app.player.OverlayShowing
import app.player.PlayerEffect
import app.player.SeekEffect
import app.player.VideoControl
import app.player.VideoReadyEvent
import app.player.VideoPlayerState
import app.player.applyEffect
import app.player.initializeSettings
import app.player.processEvent
import app.player.reportBuffering
import app.player.reportCaptions
import app.actionmenu.EventReducers
import app.di.EventSink
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * State begins as a default VideoPlayerState and is reduced by EventReducers.playerReducer.
 */
class VideoPlayerViewModel(
    val okHttpClient: OkHttpClient,
    val cronetEngine: CronetEngine?,
    val cronetExecutorService: ExecutorService,
    dispatcherProvider: DispatcherProvider,
    persistedAppStateRepository: PersistedAppStateRepository,
) : EventSink<VideoPlayerState>(
    initialState = VideoPlayerState(),
    reducerFor = EventReducers.reducerForPlayerEvent,
) {
    val dispatcherProvider: DispatcherHolder = dispatcherProvider

    /** The effects for the player, handed on in the order they are sent. */
    val effects = MutableSharedFlow<PlayerEffect>()

    val eventStream = effects.asSharedFlow()

    /**
     * Runs after the EventSink constructor, so stateFlow() already holds the initial state when
     * these jobs attach.
     */
    init {
        // Each new playlist starts from the saved speed and captions choice.
        eventFlow().filterIsInstance<VideoReadyEvent>().onEach { initializeSettings(persistedAppStateRepository, this) }.launchIn(viewModelScope)

        // An overlay over the player holds playback; hiding it gives back what playback was.
        eventFlow().filterIsInstance<OverlayShowing>().onEach { reportBuffering(this) }.launchIn(viewModelScope)

        eventFlow().filterIsInstance<OverlayHidden>().onEach { reportCaptions(this) }.launchIn(viewModelScope)

        eventFlow().filterIsInstance<VideoControl>().onEach { processEvent(it, this, persistedAppStateRepository) }.launchIn(viewModelScope)

        // A tapped transcript cue seeks the current video to the cue's start.
        eventFlow().filterIsInstance<JumpToCue>().map { it.cue }
            .onEach { cue -> onEvent(SeekEffect(stateFlow().value.lastMediaIndex, cue.startTimeUs / 1000)) }
            .launchIn(viewModelScope)
    }

    /** Hands [event] to the player through [effects]. */
    fun onEvent(event: PlayerEffect) {
        viewModelScope.launch { applyEffect(this@VideoPlayerViewModel, event) }
    }
}
