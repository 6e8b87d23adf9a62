/*
 * Wires the API and database transcript sources and their adapter into the generic Repository,
 * keyed by Key.
 */
package com.landeto.redi.data.subtitles

import com.landeto.redi.data.repository.Repository
import kotlinx.coroutines.CoroutineScope

class VideoTranscriptRepository(
    apiDataSource: ApiTranscriptDataSource,
    dbDataSource: DbTranscriptDataSource,
    dataSourceAdapter: TranscriptDataSourceAdapter,
    scope: CoroutineScope
) : Repository<
        VideoTranscriptRepository.Key,
        Transcript,
        Transcript,
        DbTranscript,
        DbTranscript>
    (
    apiDataSource = apiDataSource,
    dbDataSource = dbDataSource,
    dataAdapter = dataSourceAdapter,
    scope = scope
) {
    /**
     * The DAO's queries use only the three ids; subtitleUri is copied into transcripts read from
     * the database.
     */
    data class Key(
        val courseId: String,
        val cardId: String,
        val mediaContentId: String,
        val subtitleUri: String
    )
}
