/*
 * Hosts an ExoPlayer inside Compose for a VideoPlayerState2 and builds that state from a view
 * model. VideoView creates the player and its MuxStatsExoPlayer together in one keyed effect. It
 * then wires lifecycle observers, tracking, listeners and state syncing to that player, and hands
 * it with subtitle cues to VideoPlayerContent. It renders nothing until both objects exist.
 * rememberVideoState rebuilds the state object whenever the view model's UI state or any input
 * changes, applying a playback speed override if one is set.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import analytics.EventLogger
import analytics.LocalEventLogger
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.landeto.redi.data.subtitles.Transcript
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import media.MediaInfo
import media.PlayerError
import playback.PlaybackTrackingEffect
import playback.PlayerListenersEffect
import player.PlayerStateEffect
import slider.ProgressSliderEvent
import app.slider.progress.ProgressSliderState
import timber.log.Timber

/**
 * Composition locals for the content of the video player.
 */
val playerStateLocal = staticCompositionLocalOf<VideoPlayerState2?> { null }
/**
 * Defaults apply when no provider is above the reader: controls hidden, no buffering and no error.
 */
val controlsStateLocal = staticCompositionLocalOf { false }
/**
 * Provided below with the live timeline progress, which starts at 0f when unprovided; a static
 * local recomposes the whole provided subtree when its value changes.
 */
val timelineStateLocal = staticCompositionLocalOf { 0f }
val bufferingStateLocal = staticCompositionLocalOf { false }
val errorStateLocal = staticCompositionLocalOf<PlayerError?> { null }

@Composable
fun VideoView(
    state: VideoPlayerState2,
    progressSliderState: ProgressSliderState,
    dispatchProgressSliderEvent: (ProgressSliderEvent) -> Unit,
    showControls: Boolean = false,
    onDispatch: (PlayerEvent, Unit) -> Unit = { _, _ -> },
    content: @Composable BoxScope.() -> Unit,
) {
    // Without a playlist nothing is composed and no player is created.
    if (state.playlist == null) return

    val lifecycleOwner = LocalLifecycleOwner.current
    val networkingConfig = state.networkingConfig
    val muxEnvironmentKey = networkingConfig.muxEnvironmentKey
    val okHttpClient = networkingConfig.okHttpClient
    val cronetEngine = networkingConfig.cronetEngine
    val executorService = networkingConfig.executorService
    val uiState = state.uiState
    val error = uiState.error

    val context = LocalContext.current
    // Keyed on the context, so a different context starts with empty holders that the effect below
    // fills.
    val exoPlayerState = remember(context) { mutableStateOf<ExoPlayer?>(null) }
    val muxStatsState = remember(context) { mutableStateOf<MuxStatsExoPlayer?>(null) }
    // A new key recreates the player after a fatal error
    val playerKey = rememberSaveable { mutableStateOf(0) }
    val effectLifecycleOwner = LocalLifecycleOwner.current

    // Writing a new key during composition changes the keys of the creation effect below, so the
    // player is released and rebuilt; the same throwable yields the same hash, so a repeated fatal
    // error with that throwable does not rebuild again.
    if (error != null && error.isFatal) {
        Timber.d("RediVideoView error")
        playerKey.value = error.throwable.hashCode()
    }

    // Any change to the networking objects or the key disposes the old pair and creates a fresh
    // one; disposal releases mux stats before the player it wraps.
    DisposableEffect(context, okHttpClient, cronetEngine, executorService, playerKey.value) {
        val player = createExoPlayer(context, cronetEngine, executorService, okHttpClient)
        exoPlayerState.value = player
        muxStatsState.value = createMuxStats(context, player, muxEnvironmentKey)
        onDispose {
            muxStatsState.value?.release()
            muxStatsState.value = null
            player.release()
            exoPlayerState.value = null
        }
    }

    // Runs on first composition and on every key change, and only updates a mux stats instance
    // that exists at that moment.
    LaunchedEffect(muxEnvironmentKey) {
        muxStatsState.value?.let { updateMuxCustomerData(it, muxEnvironmentKey) }
    }

    // Keyed on the player so the pause observer is moved to each rebuilt instance.
    DisposableEffect(effectLifecycleOwner, exoPlayerState.value) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                exoPlayerState.value?.pause()
            }
        }
        effectLifecycleOwner.lifecycle.addObserver(observer)
        onDispose { effectLifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val player = exoPlayerState.value
    val muxStats = muxStatsState.value

    // On the first composition the holders are still null, because effects run after composition;
    // their assignment then triggers a recomposition that continues past this point.
    if (player == null) {
        Timber.d("Waiting for exoplayer to instantiate...")
        return
    }

    if (muxStats == null) {
        Timber.e("The MuxStatsExoPlayer should never still be null after exoPlayer is created")
        return
    }

    LaunchedEffect(player) { }

    // Seeded from the player's current cues and reset whenever the playlist changes; the listener
    // callback below replaces it on every cue update.
    val cues = remember(state.playlist) { mutableStateOf(player.currentCues) }

    PlaybackTrackingEffect(
        lifecycleOwner.lifecycleScope,
        player,
        state.config,
        state.playbackTracker,
        state.playlist,
    )

    val eventHandlers = state.eventHandlers
    PlayerListenersEffect(player, muxStats, eventHandlers.onEvent, state.playlist) { cues.value = it }

    // Re-registered when the playback id changes, so the observer always holds the current state
    // and player.
    DisposableEffect(lifecycleOwner, player, networkingConfig.playbackId) {
        val observer = PlayerLifecycleObserver(state, player)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    PlayerStateEffect(
        player,
        state.uiState,
        state.config.playWhenReadyExtraConstraints,
        state.mediaInfo,
        state.playlist,
        networkingConfig.okHttpClient,
        muxStats,
        eventHandlers.onEvent,
        showControls,
        eventHandlers.onAction,
    )

    // The derived value is rebuilt whenever the state changes.
    val timelineProgress = remember(state) { derivedStateOf { state.timelineProgress } }

    // Content reads the latest progress through timelineStateLocal rather than through a
    // parameter.
    CompositionLocalProvider(timelineStateLocal provides timelineProgress.value) {
        VideoPlayerContent(
            state,
            player,
            cues,
            onDispatch,
            progressSliderState,
            dispatchProgressSliderEvent,
            content,
        )
    }
}

/**
 * The override takes precedence: with an override of 1.5x, the state keeps 1.5x even if the view
 * model reports another speed.
 */
@Composable
fun rememberVideoState(
    config: Config = Config(),
    videoViewModel: VideoPlayerViewModel,
    playlist: List<MediaItem>?,
    transcript: Transcript = Transcript.empty(),
    mediaInfo: MediaInfo?,
): VideoPlayerState2 {
    // Captured by the logging handler lambda so that events are logged against this context.
    val eventLogger: EventLogger = LocalEventLogger.current
    val context: Context = LocalContext.current
    // Collects only while the lifecycle is at least started, so the UI state stops updating in the
    // background.
    val uiState = videoViewModel.uiState.collectAsStateWithLifecycle()
    val playbackSpeedOverride = config.playbackSpeedOverride
    val initialUiState = if (playbackSpeedOverride != null) {
        uiState.value.copy(playbackSpeed = playbackSpeedOverride)
    } else {
        uiState.value
    }
    // Built synchronously so the first composition already has a complete state before the
    // producer runs.
    val initialState = VideoPlayerState2(
        mediaInfo,
        playlist,
        transcript,
        initialUiState,
        config,
        NetworkingConfig(
            okHttpClient = videoViewModel.okHttpClient,
            cronetEngine = videoViewModel.cronetEngine,
            executorService = videoViewModel.executorService,
        ),
        videoViewModel.playbackTracker,
        VideoEventHandlers({ event -> eventLogger.log(context, event) }, videoViewModel::onPlayerAction),
    )
    // Any change in these keys, including each new UI state value, restarts the producer, which
    // replaces the whole state object.
    return produceState(
        initialState,
        videoViewModel,
        playlist,
        transcript,
        mediaInfo,
        uiState.value,
        config,
    ) {
        // Applies the same override rule as the initial state so the two never disagree on speed.
        val speedOverride = config.playbackSpeedOverride
        value = VideoPlayerState2(
            mediaInfo,
            playlist,
            transcript,
            if (speedOverride != null) uiState.value.copy(playbackSpeed = speedOverride) else uiState.value,
            config,
            NetworkingConfig(
                okHttpClient = videoViewModel.okHttpClient,
                cronetEngine = videoViewModel.cronetEngine,
                executorService = videoViewModel.executorService,
            ),
            videoViewModel.playbackTracker,
            VideoEventHandlers({ event -> eventLogger.log(context, event) }, videoViewModel::onPlayerAction),
        )
    }.value
}
