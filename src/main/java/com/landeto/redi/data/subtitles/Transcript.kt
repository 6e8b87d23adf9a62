package com.landeto.redi.data.subtitles

import java.util.NoSuchElementException

data class Transcript(
    val courseId: String,
    val cardId: String,
    val mediaContentId: String,
    val uri: String,
    val cues: List<TranscriptCue>,
    val error: Throwable? = null
) {

    companion object {

        /**
         * Has blank ids, no cues and no error. createError is the variant that carries an error.
         */
        val Empty = Transcript("", "", "", "", listOf())

        /**
         * Creates a transcript without cues that carries a [NoSuchElementException] as its error.
         */
        fun createError(courseId: String, cardId: String) =
            Transcript(courseId, cardId, "", "", listOf(), NoSuchElementException())
    }

    /* Joins the cues into sentence cues, each one ending with a cue
    *  whose text ends with '.', '!' or '?'. */
    fun cueSentences(): List<TranscriptCue> {
        val sentences = mutableListOf<TranscriptCue>()
        var wordCuesToJoin = mutableListOf<TranscriptCue>()
        for (currentCue in this.cues) {
            wordCuesToJoin.add(currentCue)
            // Each cue's text must be non-empty, because last() throws on an empty string. For
            // example, "Hi" (0–1) and "there." (1–2) become "Hi there." (0–2).
            if (".!?".contains(currentCue.text.last())) {
                val startTimeUs = wordCuesToJoin.first().startTimeUs
                val endTimeUs = currentCue.endTimeUs
                val sentence = wordCuesToJoin.map { it.text }.joinToString(" ")
                sentences.add(TranscriptCue(sentence, startTimeUs, endTimeUs))
                wordCuesToJoin.clear()
            }
        }
        return sentences
    }
}
