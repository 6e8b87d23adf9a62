/*
 * Converts between the domain Transcript and its database form, turning each cue into a row that
 * repeats the transcript's ids and uri, then back again.
 */
package com.landeto.redi.data.subtitles

import com.landeto.redi.data.repository.DataSourceAdapter

class TranscriptDataSourceAdapter : DataSourceAdapter<
        Transcript,
        DbTranscript,
        DbTranscript,
        Transcript> {

    override fun toDbInput(input: Transcript): DbTranscript =
        DbTranscript(
            input.courseId,
            input.cardId,
            input.mediaContentId,
            input.uri,
            input.cues.map {
                // Every row copies the parent ids and uri so the DAO's id-scoped queries can find
                // it.
                DbTranscriptCue(
                    input.courseId,
                    input.cardId,
                    input.mediaContentId,
                    input.uri,
                    it.text,
                    it.startTimeUs,
                    it.endTimeUs
                )
            }
        )

    /**
     * Only text and times come back per cue, and error keeps its default null.
     */
    override fun toDomainOutput(input: DbTranscript): Transcript =
        Transcript(
            input.courseId,
            input.cardId,
            input.mediaContentId,
            input.uri,
            input.cues.map { TranscriptCue(it.cue, it.startTimeUs, it.endTimeUs) }
        )
}
