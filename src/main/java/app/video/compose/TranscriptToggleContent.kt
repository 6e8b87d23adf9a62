/*
 * Renders one side of a flashcard chosen by callSite: 0 draws FlashcardFront and any other value
 * draws FlashcardBack. Both calls receive the front and back text and media of the same card, the
 * toggle action and the checked-change callback. The two branches differ only in the composable
 * called and the marker used when none is given.
 */
package app.video.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callbacks.ActionLambda
import executors.ParcelReader
import app.dialog.AnalyticsTracker
import app.dialog.StateMarker
import app.course.progress.Flashcard

class TranscriptToggleContent(
	private val stateMarker: StateMarker?,
	private val modifier: Modifier,
	private val data: Flashcard,
	private val enabledProvider: () -> Boolean,
	private val onToggle: ActionLambda,
	private val onCheckedChange: (Boolean) -> Unit,
	// Change flags of the enclosing composable call.
	private val styleFlags: Int,
	private val callSite: Int
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		when (callSite) {
			0 -> {
				// A null stateMarker falls back to the standard tracker here and to the alternate
				// one on the back side.
				val marker = stateMarker ?: AnalyticsTracker.standard
				// isChecked is read from enabledProvider on every composition rather than fixed at
				// construction.
				ParcelReader.FlashcardFront(
					modifier = modifier,
					frontText = data.front.text,
					frontMediaAsset = data.front.media,
					backText = data.back.text,
					backMediaAsset = data.back.media,
					isChecked = enabledProvider(),
					stateMarker = marker,
					onClick = onToggle,
					onCheckedChange = onCheckedChange
				)
			}

			else -> {
				val marker = stateMarker ?: AnalyticsTracker.alternate
				ParcelReader.FlashcardBack(
					modifier = modifier,
					frontText = data.front.text,
					frontMediaAsset = data.front.media,
					backText = data.back.text,
					backMediaAsset = data.back.media,
					isChecked = enabledProvider(),
					stateMarker = marker,
					onClick = onToggle,
					onCheckedChange = onCheckedChange
				)
			}
		}
	}
}
