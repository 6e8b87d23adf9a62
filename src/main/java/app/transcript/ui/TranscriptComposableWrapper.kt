/*
 * Packs the arguments of one of three composable calls into a single @Composable () -> Unit so the
 * call can be stored and run later. Each public constructor fixes a callSite number and puts its
 * call-specific arguments into the three generic slots item, onClick and currentIndex, whose names
 * do not match what they hold. invoke switches on callSite and casts those slots back to the types
 * the chosen call takes. The modifier and both colors are passed to every call.
 */
package app.transcript.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import executors.ParcelReader
import app.content3.MediaSource
import app.transcript.components.TranscriptComposables
import app.lazylist.ErrorSink
import app.window.ListItemWindow
import com.landeto.redi.data.subtitles.TranscriptCue

/**
 * The primary constructor is private, so callSite is only 0, 1 or 2 and always comes with matching
 * slot types, which the unchecked casts in invoke depend on.
 */
class TranscriptComposableWrapper private constructor(
	private val callSite: Int,
	private val modifier: Modifier,
	private val payload1: Color,
	private val payload2: Color,
	// Change and default flags of the wrapped composable call.
	private val flags1: Int,
	private val flags2: Int,
	private val item: Any?,
	private val onClick: Any?,
	private val currentIndex: Any?
) : @Composable () -> Unit {

	constructor(
		listItemWindow: ListItemWindow,
		modifier: Modifier,
		payload1: Color,
		payload2: Color,
		onIndexChange: (Any?) -> Unit,
		onItemClick: (Any?) -> Unit,
		flags1: Int,
		flags2: Int
	) : this(2, modifier, payload1, payload2, flags1, flags2, listItemWindow, onIndexChange, onItemClick)

	constructor(
		modifier: Modifier,
		payload1: Color,
		payload2: Color,
		text: String?,
		mediaSource: MediaSource?,
		textAlign: Int?,
		flags1: Int,
		flags2: Int
	) : this(1, modifier, payload1, payload2, flags1, flags2, text, mediaSource, textAlign)

	constructor(
		modifier: Modifier,
		cue: TranscriptCue,
		isCurrent: () -> Unit,
		payload1: Color,
		payload2: Color,
		action: () -> Unit,
		flags1: Int,
		flags2: Int
	) : this(0, modifier, payload1, payload2, flags1, flags2, cue, isCurrent, action)

	@Suppress("UNCHECKED_CAST")
	@Composable
	override fun invoke() {
		// For example, the cue constructor sets callSite 0, so item is cast back to TranscriptCue
		// and the onClick slot, holding isCurrent, becomes the row's third argument.
		when (callSite) {
			0 -> TranscriptComposables.TranscriptCueRow(
				modifier,
				item as TranscriptCue,
				onClick as () -> Unit,
				payload1,
				payload2,
				currentIndex as () -> Unit
			)

			1 -> ParcelReader.CardSideContent(
				modifier,
				payload1,
				payload2,
				item as String?,
				onClick as MediaSource?,
				currentIndex as Int?
			)

			else -> ErrorSink.ListItemWindowContent(
				item as ListItemWindow,
				modifier,
				payload1,
				payload2,
				onClick as (Any?) -> Unit,
				currentIndex as (Any?) -> Unit
			)
		}
	}
}
