/*
 * Drives the overview player and loads the transcript of the video on screen. At construction it
 * launches UserHashUpdater and then watches the state's content. Each distinct content value
 * passes through ContentItem, which emits TranscriptUpdated results that StateSaver receives. A
 * second pipeline transforms events with StringUtil and hands each result to
 * HandleUserIntentSuspend, while a third sends VideoEvents to HandleVideoEventSuspend. Every
 * collector is launched in viewModelScope, so all of them are cancelled when the view model is
 * cleared.
 */
package app.player2

import androidx.lifecycle.viewModelScope
import app.course.StateReducer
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
import app.content5.Content
import app.content5.OverviewVideo
import com.landeto.redi.data.repository.Repository
import kotlinx.coroutines.flow.FlowCollector

/**
 * The initial state has no content, identifiers or video error, playback not completed, seeking
 * locked, search hidden and an empty transcript.
 */
class OverviewViewModel(
    userRepository: UserRepository,
    subtitleRepository: VideoTranscriptRepository,
    dispatcherProvider: DispatcherHolder,
) : EventSink<PlayerState>(
        initialState =
            PlayerState(
                content = null,
                muxUserTrackingId = null,
                seekingUnlocked = false,
                videoError = null,
                videoPlaybackCompleted = false,
                identifiers = null,
                searchVisible = false,
                transcript = Transcript.Empty,
            ),
        reducerFor = StateReducer.openMapper,
    ) {
    init {
        // ProgressSourceImpl is the TimeProvider that stamps completedAt on VideoCompleted.
        val timeProvider = ProgressSourceImpl
        viewModelScope.launch(
            block =
                UserHashUpdater(
                    userRepository,
                    this@OverviewViewModel,
                    dispatcherProvider,
                ),
        )

        // distinctUntilChanged loads the transcript again only when content changes value, not on
        // every state update. flowOn(io) covers the map, distinct and transform steps above it, so
        // StateSaver runs in the collector's context.
        state
            .map { it.content }
            .distinctUntilChanged()
            .transform(ContentItem(this@OverviewViewModel, subtitleRepository))
            .flowOn(dispatcherProvider.io)
            .onEach(StateSaver(this@OverviewViewModel, dispatcherProvider))
            .launchIn(viewModelScope)

        // flowOn(io) runs StringUtil off the main thread, and the handler then dispatches on main.
        events
            .transform(StringUtil(subtitleRepository))
            .flowOn(dispatcherProvider.io)
            .onEach { HandleUserIntentSuspend(it, this@OverviewViewModel, dispatcherProvider) }
            .launchIn(viewModelScope)

        // Only VideoEvent instances reach the video handler, and other events are ignored here.
        events
            .filterIsInstance<VideoEvent>()
            .onEach { HandleVideoEventSuspend(it, this@OverviewViewModel, timeProvider, dispatcherProvider) }
            .launchIn(viewModelScope)
    }
}

/**
 * Loads the transcript of the overview video on screen: the stored one first, then the server's.
 * A failed read gives the error transcript of the card; content other than a video with subtitles
 * has no transcript.
 */
class ContentItem(
    private val viewModel: OverviewViewModel,
    private val repository: VideoTranscriptRepository,
) : suspend (FlowCollector<TranscriptUpdated>, Content?) -> Unit {

    /**
     * Each early return ends without emitting: when the content is not an OverviewVideo, when
     * there is no subtitlesUrl, or when the state has no content identifiers.
     */
    override suspend fun invoke(collector: FlowCollector<TranscriptUpdated>, content: Content?) {
        val video = (content as? OverviewVideo)?.video ?: return
        val subtitlesUrl = video.subtitlesUrl ?: return
        // The identifiers are read from the current state value, not from the content passed in.
        val ids = viewModel.state.value.identifiers?.contentIdentifiers ?: return
        val key = VideoTranscriptRepository.Key(ids.courseId, ids.cardId, video.id, subtitlesUrl)
        // Every result emits one TranscriptUpdated, and a failure becomes Transcript.createError
        // for the course and card.
        repository.observe(key, Repository.RepositoryStrategy.LocalWithNetworkSync).collect { result ->
            collector.emit(TranscriptUpdated(result.getOrElse { Transcript.createError(ids.courseId, ids.cardId) }))
        }
    }
}
