/*
 * Pointer-input block that listens for taps and hands each one to an EventHandler built from the
 * density and the two states, which are passed on without being read here.
 */
package app.slider.progress

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import app.ui.handlers.EventHandler

internal class ProgressCollector(
    private val density: Density,
    private val firstState: State<*>,
    private val secondState: State<*>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(onTap = EventHandler(density, firstState, secondState))
    }
}
