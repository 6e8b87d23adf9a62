/*
 * Drives an activity overview screen that plays a chapter's videos. Each dispatched event goes
 * through OverviewEventMapper, which returns a function that produces the next OverviewState from
 * the current one. The init block then watches state and events to trigger side effects. These
 * sync the tour flags with the user and persisted app state, fetch a tracking id, record the
 * opened activity, load the current video's transcript and report playback progress. Progress goes
 * out only through the `overview` property, which nothing in this class assigns.
 */
package com.landeto.redi.ui.screen.overview

import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.progress.EmitActivityProgressEventUseCase
import com.landeto.redi.data.progress.ProgressRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.subtitles.Transcript
import com.landeto.redi.data.subtitles.VideoTranscriptRepository
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.user.UserStateRepository
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import logging.Logger
import model.Activity
import model.ActivityInstanceInfo
import model.Identifiers
import model.ProformaCompletion
import model.ScreenData
import playback.VideoError
import player.VideoViewState
import review.ReviewService
import tour.TourGuide.TourState
import tracking.MuxUserTrackingIdProvider
import viewmodel.BaseViewModel

/**
 * Needed for flatMapLatest in the transcript pipeline.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OverviewViewModel(
    muxUserTrackingIdProvider: MuxUserTrackingIdProvider,
    userRepository: UserRepository,
    progressRepository: ProgressRepository,
    persistedAppStateRepository: PersistedAppStateRepository,
    userStateRepository: UserStateRepository,
    videoTranscriptRepository: VideoTranscriptRepository,
    reviewService: ReviewService,
    dataScope: CoroutineScope
) : BaseViewModel<OverviewViewModel.OverviewState, OverviewViewModel.OverviewEvent>(
    OverviewState(
        null,
        ScreenData(),
        false,
        null,
        null,
        null,
        null,
        false,
        TourState(),
        null,
        false,
        Transcript.empty(),
    ),
    OverviewEventMapper
) {

    /**
     * Every field changes through a copy in the mapper. No mapper branch ever sets seekingUnlocked
     * back to false once a Completed video state has set it true.
     */
    data class OverviewState(
        val identifiers: Identifiers?,
        val screenData: ScreenData<Activity.Overview>,
        val videoPlaybackCompleted: Boolean,
        val videoError: VideoError?,
        val proformaCompletion: ProformaCompletion?,
        val viewState: VideoViewState?,
        val currentInstanceInfo: ActivityInstanceInfo?,
        val seekingUnlocked: Boolean,
        val tourState: TourState,
        val muxUserTrackingId: String?,
        val searchVisible: Boolean,
        val transcript: Transcript,
    ) {

        /**
         * Lists every field under the label "State" instead of the class name.
         */
        override fun toString(): String =
            "State(identifiers=$identifiers, screenData=$screenData, videoPlaybackCompleted=$videoPlaybackCompleted, videoError=" +
                "$videoError, proformaCompletion=$proformaCompletion, viewState=$viewState, currentInstanceInfo=$currentInstanceInfo" +
                ", seekingUnlocked=$seekingUnlocked, tourState=$tourState, muxUserTrackingId=$muxUserTrackingId, searchVisible=" +
                "$searchVisible, transcript=$transcript)"
    }


    sealed interface OverviewEvent {
        data class IdentifiersChanged(val identifiers: Identifiers) : OverviewEvent
        data class ScreenDataChanged(val screenData: ScreenData<Activity.Overview>) : OverviewEvent
        /**
         * Becomes currentInstanceInfo. emitProgress sends nothing until this event has been
         * dispatched.
         */
        data class ActivityStarted(val instanceId: Int, val startedAt: Instant) : OverviewEvent
        data class VideoEvent(val videoEvent: VideoPlayerViewModel.VideoEvent) : OverviewEvent
        data class UpdateVideoState(val videoState: VideoPlayerViewModel.VideoState) : OverviewEvent
        data class AddProformaCompletion(val proformaCompletion: ProformaCompletion) : OverviewEvent
        /**
         * The mapper and the collector ignore both payload fields. Progress is rebuilt from the
         * current state.
         */
        data class SendStatus(val videoId: String?, val lastPosMs: Float?) : OverviewEvent
        data class Tour(val tourState: TourState) : OverviewEvent
        data class SetMuxUserTrackingId(val muxUserTrackingId: String?) : OverviewEvent
        data class ToggleSearch(val show: Boolean): OverviewEvent
        object Reset : OverviewEvent
        data class TranscriptUpdated(val transcript: Transcript) : OverviewEvent
    }

    // Turns each event into the state change it causes.
    object OverviewEventMapper : (OverviewEvent) -> (OverviewState) -> OverviewState {

        /**
         * Returns a reducer instead of applying it. For example, UpdateVideoState(Completed) sets
         * videoPlaybackCompleted and seekingUnlocked to true. A later non-error, non-Completed
         * video state sets only videoPlaybackCompleted back to false.
         */
        override fun invoke(event: OverviewEvent): (OverviewState) -> OverviewState {
            return when (event) {
                is OverviewEvent.IdentifiersChanged -> { state -> state.copy(identifiers = event.identifiers) }
                is OverviewEvent.ScreenDataChanged -> { state -> state.copy(screenData = event.screenData) }
                is OverviewEvent.ActivityStarted -> { state ->
                    state.copy(currentInstanceInfo = ActivityInstanceInfo(event.instanceId, event.startedAt))
                }
                is OverviewEvent.VideoEvent -> { state -> state }
                is OverviewEvent.UpdateVideoState -> { state ->
                    when (val videoState = event.videoState) {
                        is VideoPlayerViewModel.VideoState.Error -> state.copy(videoError = videoState.error)
                        // Completed is matched as a single object. The Error branch above keeps
                        // the completion flag. Any other video state clears the completion flag
                        // and keeps videoError.
                        VideoPlayerViewModel.VideoState.Completed -> state.copy(
                            videoPlaybackCompleted = true,
                            seekingUnlocked = true,
                        )
                        else -> state.copy(videoPlaybackCompleted = false)
                    }
                }
                is OverviewEvent.AddProformaCompletion -> { state ->
                    state.copy(proformaCompletion = event.proformaCompletion)
                }
                is OverviewEvent.Tour -> { state -> state.copy(tourState = event.tourState) }
                is OverviewEvent.SetMuxUserTrackingId -> { state ->
                    state.copy(muxUserTrackingId = event.muxUserTrackingId)
                }
                is OverviewEvent.SendStatus, OverviewEvent.Reset -> { state -> state }
                is OverviewEvent.ToggleSearch -> { state -> state.copy(searchVisible = event.show) }
                is OverviewEvent.TranscriptUpdated -> { state -> state.copy(transcript = event.transcript) }
            }
        }
    }

    /**
     * Kept for callers. No coroutine in this class runs on it.
     */
    val dataScope: CoroutineScope = dataScope

    /**
     * While this is null, emitProgress still runs all its checks, but the safe call sends nothing.
     */
    var overview: EmitActivityProgressEventUseCase.Overview? = null

    init {
        val logger = Logger

        // Each user emission copies that user's role into the tour state.
        viewModelScope.launch {
            userRepository.getCurrentUserFlow().collect {
                // The copy starts from state.value at dispatch time, so it keeps the
                // userHasSeenTour value set by the persisted-state collector.
                dispatch(OverviewEvent.Tour(state.value.tourState.copy(userRole = it.role)))
            }
        }

        viewModelScope.launch {
            persistedAppStateRepository.getStateFlow().collect {
                dispatch(OverviewEvent.Tour(state.value.tourState.copy(userHasSeenTour = it.userHasSeenTour)))
            }
        }

        // Any tourState change after the initial default, including a role-only change or the
        // value just read from the persisted state, writes the seen flag back.
        state
            .map { it.tourState }
            .distinctUntilChanged()
            .drop(1)
            .onEach { persistedAppStateRepository.setUserHasSeenTour(it.userHasSeenTour) }
            .launchIn(viewModelScope)

        // The provider is called once for each distinct non-null identifiers value. A null result
        // is dropped, so the previous tracking id stays in state.
        state
            .map { it.identifiers }
            .distinctUntilChanged()
            .filterNotNull()
            .map { muxUserTrackingIdProvider.getMuxUserTrackingId(it) }
            .filterNotNull()
            .map { OverviewEvent.SetMuxUserTrackingId(it) }
            .onEach(::dispatch)
            .launchIn(viewModelScope)

        // Filtering before distinctUntilChanged compares only loaded values. Each loaded screen
        // data is handled once until it changes.
        state
            .map { it.screenData }
            .filter { it.isLoaded() }
            .distinctUntilChanged()
            .onEach { screenData ->
                val activity = screenData.activity ?: return@onEach
                // Order of steps: record the last viewed activity first. Next, dispatch a proforma
                // completion only if the repository returns one. Finally, notify the review
                // service.
                userStateRepository.setLastViewedActivity(activity)
                progressRepository.getProformaCompletion(activity)?.let {
                    dispatch(OverviewEvent.AddProformaCompletion(it))
                }
                reviewService.onActivityOpened()
            }
            .onEach { logger.log(it) }
            .launchIn(viewModelScope)

        // The mapper leaves state unchanged for VideoEvent, so this progress report is the event's
        // only effect.
        events
            .filterIsInstance<OverviewEvent.VideoEvent>()
            .onEach { emitProgress(state.value) }
            .launchIn(viewModelScope)

        // Logs the event, then reports progress from the current state.
        events
            .filterIsInstance<OverviewEvent.SendStatus>()
            .onEach {
                logger.log(it)
                emitProgress(state.value)
            }
            .launchIn(viewModelScope)

        // Only the video id at viewState.videoIndex matters, so distinctUntilChanged stops
        // position updates from re-subscribing. flatMapLatest collects only the current id's
        // transcript flow and cancels the earlier one.
        state
            .map { it.viewState }
            .filterNotNull()
            .map { viewState ->
                state.value.screenData.activity?.chapter?.videos?.getOrNull(viewState.videoIndex)?.id
            }
            .filterNotNull()
            .distinctUntilChanged()
            .flatMapLatest { videoId -> videoTranscriptRepository.observeVideoTranscript(videoId) }
            .onEach { dispatch(OverviewEvent.TranscriptUpdated(it)) }
            .launchIn(viewModelScope)

        // Reports progress on every video state update. Once state shows playback completed,
        // emitProgress returns without sending anything.
        events
            .filterIsInstance<OverviewEvent.UpdateVideoState>()
            .onEach {
                logger.log(it)
                emitProgress(state.value)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns silently if any of these is true: screen data is not loaded, viewState is null,
     * playback is completed, there is no video id at viewState.videoIndex, or there is no instance
     * info. Otherwise it sends the video id, the position in seconds, the instance id and the
     * current time. For example, positionMs 12500 becomes 12.5.
     */
    private fun emitProgress(state: OverviewState) {
        val screenData = state.screenData
        if (!screenData.isLoaded()) {
            return
        }
        val viewState = state.viewState ?: return
        // Unlike the silent returns, a loaded screen without a book, a chapter or an activity
        // throws IllegalArgumentException.
        require(screenData.book != null)
        require(screenData.chapter != null)
        val activity = screenData.activity
        require(activity != null)
        // The video comes from the activity's own chapter, not screenData.chapter. The transcript
        // pipeline uses the same lookup, so both refer to the same video.
        val videoId = activity.chapter?.videos?.getOrNull(viewState.videoIndex)?.id
        if (state.videoPlaybackCompleted || videoId == null) {
            return
        }
        // Checked after the completion test, so a completed video never depends on instance info.
        val instanceInfo = state.currentInstanceInfo ?: return
        // Divides as Float, so sub-second positions keep their fraction.
        overview?.updateOverviewMediaStatus(
            videoId,
            viewState.positionMs.toFloat() / 1000,
            instanceInfo.instanceId,
            Clock.System.now(),
        )
    }
}
