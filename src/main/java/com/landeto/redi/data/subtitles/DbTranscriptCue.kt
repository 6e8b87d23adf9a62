/*
 * One stored cue with its transcript's keys, text and microsecond timings.
 */
package com.landeto.redi.data.subtitles

data class DbTranscriptCue(
    val courseId: String,
    val cardId: String,
    val mediaContentId: String,
    val subtitleUri: String,
    val cue: String,
    val startTimeUs: Long,
    val endTimeUs: Long
)
