/*
 * Screen event wrapping a Transcript; equality, hashing and the printed text all delegate to the
 * transcript, so two events match exactly when their transcripts are equal.
 */
package app.player2

import com.landeto.redi.data.subtitles.Transcript

class TranscriptUpdated(@JvmField val transcript: Transcript) : ScreenEvent2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TranscriptUpdated) {
            return false
        }
        if (transcript != other.transcript) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return transcript.hashCode()
    }

    override fun toString(): String {
        return "TranscriptUpdated(transcript=" + transcript + ")"
    }
}
