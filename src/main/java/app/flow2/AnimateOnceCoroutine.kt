/*
 * Waits for taps and hands each press to a RouteLoader, built from mode, null and 2, as the
 * onPress handler.
 */
package app.flow2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.paging.RouteLoader

suspend fun PointerInputScope.animateOnceCoroutine(mode: () -> Unit) {
    detectTapGestures(
        onPress = RouteLoader(
            mode,
            null,
            2
        )
    )
}
