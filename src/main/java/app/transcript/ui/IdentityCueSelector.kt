/*
 * Supplies a shared cue mapper that returns each cue it is given, the same instance.
 */
package app.transcript.ui

import com.landeto.redi.data.subtitles.TranscriptCue

data object IdentityCueSelector : (TranscriptCue) -> TranscriptCue {
	override fun invoke(cue: TranscriptCue): TranscriptCue = cue
}
