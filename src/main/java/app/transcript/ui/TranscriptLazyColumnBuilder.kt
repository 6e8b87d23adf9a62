/*
 * Registers one lazy-list item per transcript cue and gives each item a TranscriptLazyItemContent
 * built from the same constructor fields. The count comes from cues.size, and the content indexes
 * that same list, so every index it receives is in range. An empty list adds no items.
 */
package app.transcript.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.lists.IndexedListLambda
import app.player.VideoPlayerState2
import app.transcript.keys.TranscriptKeys
import app.ui.screen.ComposeHelpers
import com.landeto.redi.data.subtitles.TranscriptCue

class TranscriptLazyColumnBuilder(
	private val cues: List<TranscriptCue>,
	private val presentation: (TranscriptCue) -> TranscriptCue,
	private val currentIndex: MutableState<Int>,
	private val primaryColorProvider: @Composable () -> Color,
	private val themeFlags: Int,
	private val secondaryColorProvider: @Composable () -> Color,
	private val dependencyProvider: VideoPlayerState2,
	private val onItemClick: () -> Unit
) : (LazyListScope) -> Unit {
	override fun invoke(source: LazyListScope) {
		// cueKey is read once per invoke and given, together with the cue list, to the key helper.
		val cueKey = TranscriptKeys.cueKey
		source.items(
			count = cues.size,
			key = androidx.room.c_2(23, cueKey, cues),
			contentType = IndexedListLambda(16, cues),
			itemContent = ComposeHelpers.composableLambda(TranscriptLazyItemContent(
				cues, presentation, currentIndex,
				primaryColorProvider, themeFlags,
				secondaryColorProvider, dependencyProvider,
				onItemClick
			), true, -1091073711)
		)
	}
}
