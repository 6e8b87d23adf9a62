package app.player2

import androidx.lifecycle.viewModelScope
import app.di.EventSink
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl
import com.landeto.redi.data.subtitles.Transcript
import com.landeto.redi.data.subtitles.VideoTranscriptRepository
import com.landeto.redi.data.user.UserRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Starts with no content, no identifiers, no error and an empty transcript. OpenMapper reduces the
 * incoming events.
 */
internal class OverviewViewModel(
    userRepository: UserRepository,
    subtitleRepository: VideoTranscriptRepository,
    dispatcherProvider: DispatcherHolder,
) : EventSink<PlayerState, UiEvent, UserIntent, OverviewAction>(
        initialState =
            PlayerState(
                content = null,
                videoPosition = null,
                shouldPause = false,
                error = null,
                endOfChapterReached = false,
                identifiers = null,
                isMobileDataMessageShown = false,
                transcript = Transcript.empty(),
            ),
        stateReducer = OpenMapper,
    ) {
    init {
        // Source of the timestamps on VideoCompleted events.
        val timeProvider = ProgressSourceImpl
        // The updater is the coroutine body, so it runs until viewModelScope is cancelled.
        viewModelScope.launch(
            block =
                UserHashUpdater(
                    userRepository,
                    this@OverviewViewModel,
                    dispatcherProvider,
                ),
        )

        // distinctUntilChanged skips repeated equal content, so the transform reruns only on a
        // real change. flowOn moves map and transform to io, while onEach runs in viewModelScope.
        state
            .map { it.content }
            .distinctUntilChanged()
            .transform(ContentItem(this@OverviewViewModel, subtitleRepository))
            .flowOn(dispatcherProvider.io)
            .indexed()
            .onEach(StateSaver(this@OverviewViewModel, dispatcherProvider))
            .launchIn(viewModelScope)

        // Every event is transformed on io. The results are emitted back on main by
        // HandleUserIntentSuspend.
        events
            .transform(StringUtil(subtitleRepository))
            .flowOn(dispatcherProvider.io)
            .indexed()
            .onEach { HandleUserIntentSuspend(it, this@OverviewViewModel, dispatcherProvider) }
            .launchIn(viewModelScope)

        // A separate collection where only VideoEvent instances reach the video handler.
        events
            .filterIsInstance<VideoEvent>()
            .onEach { HandleVideoEventSuspend(it, this@OverviewViewModel, timeProvider, dispatcherProvider) }
            .launchIn(viewModelScope)
    }
}
