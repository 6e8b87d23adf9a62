package app.player2

import app.content5.OverviewVideo
import com.landeto.redi.data.repository.Repository
import com.landeto.redi.data.subtitles.Transcript
import com.landeto.redi.data.subtitles.VideoTranscriptRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the server's transcript each time the screen announces its content: the event carries
 * the identifiers and the content, so an overview video with subtitles gets its transcript (a
 * failed read gives the card's error transcript). Other events give none.
 */
class StringUtil(
    private val repository: VideoTranscriptRepository,
) : suspend (FlowCollector<TranscriptUpdated>, Any) -> Unit {

    override suspend fun invoke(collector: FlowCollector<TranscriptUpdated>, event: Any) {
        val changed = event as? ScreenContentChangedEvent ?: return
        val video = (changed.content as? OverviewVideo)?.video ?: return
        val subtitlesUrl = video.subtitlesUrl ?: return
        val ids = changed.screenIdentifiers
        val key = VideoTranscriptRepository.Key(ids.courseId, ids.cardId, video.id, subtitlesUrl)
        repository.observe(key, Repository.RepositoryStrategy.Network).collect { result ->
            collector.emit(TranscriptUpdated(result.getOrElse { Transcript.createError(ids.courseId, ids.cardId) }))
        }
    }
}
