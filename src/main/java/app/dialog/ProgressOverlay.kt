/*
 * Draws a full-size overlay in the given color with a centered spinner, inside an
 * AnimatedVisibility scope. When isAnimated is true, the overlay also consumes all pointer input,
 * so the content it covers cannot be touched.
 */
package app.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag

class ProgressOverlay(val color: Color, val isAnimated: Boolean) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Box(
            modifier = Modifier
                .testTag("RediProgressOverlay")
                .fillMaxSize()
                .background(color)
                .let {
                    // With isAnimated false, the modifier chain comes back unchanged and no
                    // pointer handling is added.
                    if (isAnimated) {
                        // Consumes every pointer event so touches don't reach the content underneath
                        it.pointerInput(Unit) {
                            awaitPointerEventScope {
                                // The loop never exits on its own; it stops only when the
                                // pointerInput coroutine is cancelled, for example when the
                                // overlay leaves composition.
                                while (true) {
                                    awaitPointerEvent().changes.forEach { change -> change.consume() }
                                }
                            }
                        }
                    } else {
                        it
                    }
                }
        ) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
