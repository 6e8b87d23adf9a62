/*
 * Stored transcript: identifying keys, source URI and its cue rows.
 */
package com.landeto.redi.data.subtitles

data class DbTranscript(
    val courseId: String,
    val cardId: String,
    val mediaContentId: String,
    val uri: String,
    val cues: List<DbTranscriptCue>,
)
