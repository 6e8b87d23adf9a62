/*
 * Emits a Release that carries the given Press, ending that press for collectors of the
 * interaction source; the Press passed in should be the one emitted earlier.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.PressInteraction.Press as ScreenEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ScreenRequest
import androidx.compose.foundation.interaction.MutableInteractionSource as ScreenState

suspend fun CoroutineScope.resetAnimationCoroutine(
    dragState: ScreenState,
    screenEvent: ScreenEvent
) {
    dragState.emit(
        ScreenRequest(
            screenEvent
        )
    )
}
