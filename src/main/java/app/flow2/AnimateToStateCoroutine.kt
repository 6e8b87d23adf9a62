/*
 * Emits the given Press into the interaction source, so collectors of its interactions see a press
 * begin; suspends until emit returns.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.PressInteraction.Press as ScreenEvent
import androidx.compose.foundation.interaction.MutableInteractionSource as ScreenState

suspend fun CoroutineScope.animateToStateCoroutine(
    dragState: ScreenState,
    screenEvent: ScreenEvent
) {
    dragState.emit(
        screenEvent
    )
}
