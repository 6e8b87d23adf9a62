package com.landeto.redi.data.subtitles

/**
 * A piece of transcript text with its start and end times in microseconds.
 */
data class TranscriptCue(
    val text: String,
    val startTimeUs: Long,
    val endTimeUs: Long
)
