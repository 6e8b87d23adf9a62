/*
 * Draws the transcript row for the cue at one index. It maps the cue through presentation for
 * display, builds an indicator from the index and the shared index state, reads both colors on
 * each composition and attaches a CueSelectAction. The action gets the unmapped cue, its index,
 * the player state, the click callback and the shared state.
 */
package app.transcript.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.cues.CueSelectAction
import app.indexes.IndexStateLambda
import app.player.VideoPlayerState2
import app.transcript.components.TranscriptComposables
import com.landeto.redi.data.subtitles.TranscriptCue

class TranscriptLazyItemContent(
	private val cues: List<TranscriptCue>,
	private val presentation: (TranscriptCue) -> TranscriptCue,
	private val currentIndexState: MutableState<Int>,
	private val primaryColorProvider: @Composable () -> Color,
	// Change flags of the enclosing composable call.
	private val themeFlags: Int,
	private val secondaryColorProvider: @Composable () -> Color,
	private val dependencyProvider: VideoPlayerState2,
	private val onItemClick: () -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
	@Composable
	override fun invoke(lazyItems: LazyItemScope, index: Int) {
		// index lies in 0 until cues.size because the builder registers exactly that many items.
		val uiCue = presentation(cues[index])
		// Keyed on index and the state object, the lambda survives recomposition and is rebuilt
		// only when either changes.
		val isActive = remember(index, currentIndexState) { IndexStateLambda(index, currentIndexState, 2) }
		val primaryColor = primaryColorProvider()
		val secondaryColor = secondaryColorProvider()
		TranscriptComposables.TranscriptCueRow(
			item = uiCue,
			isCurrent = isActive,
			currentColor = primaryColor,
			secondaryColor = secondaryColor,
			action = CueSelectAction(
				dependencyProvider,
				cues[index],
				index,
				onItemClick,
				currentIndexState
			)
		)
	}
}
