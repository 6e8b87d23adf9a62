/*
 * Chooses one composable call from an integer kind and casts four untyped arguments to the types
 * each target expects.
 */
package selection.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import app.ui3.ScreenComposables
import ui.slider.DrawTrack

// kind 0 shows the title block, any other kind draws the track.
@Suppress("UNCHECKED_CAST")
@Composable
fun ChoiceSwitchContent(
	kind: Int,
	maxSize: Float,
	trackColor: Any?,
	border: Any?,
	third: Any?,
	fourth: Any?
) {
	when (kind) {
		// Each argument must already have its listed type, or the cast throws ClassCastException
		// at runtime. The lambda and range casts check only the raw type.
		0 -> ScreenComposables.showTitleAndSubtitle(maxSize, trackColor as TextStyle,
			border as PaddingValues, third as String, fourth as String)
		else -> DrawTrack(trackColor as (Float) -> Float, border as ClosedFloatingPointRange<Float>, third as ClosedFloatingPointRange<Float>,
			fourth as MutableState<Float>, maxSize)
	}
}
