/*
 * PlayerEvent subtype holding one transcript cue, compared by value as a data class.
 */
package app.player

import com.landeto.redi.data.subtitles.TranscriptCue

data class JumpToCue(val cue: TranscriptCue) : PlayerEvent()
