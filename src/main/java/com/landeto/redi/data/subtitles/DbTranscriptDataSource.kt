/*
 * Stores and reads a video's transcript cues through TranscriptDao, addressing rows by the key's
 * course, card and media content ids.
 */
package com.landeto.redi.data.subtitles

import com.landeto.redi.data.repository.DataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DbTranscriptDataSource(private val dao: TranscriptDao) :
    DataSource.Db<VideoTranscriptRepository.Key, DbTranscript, DbTranscript>() {

    /**
     * Each emitted cue list is wrapped with the key's fields, so the uri comes from the key rather
     * than from the rows.
     */
    override fun retrieve(key: VideoTranscriptRepository.Key): Flow<DbTranscript> =
        dao.retrieve(key.courseId, key.cardId, key.mediaContentId)
            .map { DbTranscript(key.courseId, key.cardId, key.mediaContentId, key.subtitleUri, it) }

    // Replaces the stored cues of the key with the given ones.
    override suspend fun write(key: VideoTranscriptRepository.Key, input: DbTranscript) {
        // Clearing first drops old cues missing from the input, which the insert alone would keep.
        dao.deleteCues(key.courseId, key.cardId, key.mediaContentId)
        dao.insertCues(*input.cues.toTypedArray())
    }

    override suspend fun delete(key: VideoTranscriptRepository.Key) {
        dao.deleteCues(key.courseId, key.cardId, key.mediaContentId)
    }

    override suspend fun deleteAll() = dao.clear()
}
