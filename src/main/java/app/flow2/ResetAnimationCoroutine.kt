package app.flow2

import kotlinx.coroutines.CoroutineScope
import u.ScreenEvent
import u.ScreenRequest
import u.ScreenState

suspend fun CoroutineScope.resetAnimationCoroutine(
    dragState: ScreenState,
    screenEvent: ScreenEvent
) {
    // Unlike animateToStateCoroutine, wraps the event in a ScreenRequest before emitting it.
    dragState.emit(
        ScreenRequest(
            screenEvent
        )
    )
}
