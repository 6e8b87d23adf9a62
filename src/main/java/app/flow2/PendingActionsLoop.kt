package app.flow2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.pendingActionsLoop() {
    // Never returns on its own and ends only when the enclosing pointer coroutine is cancelled.
    while (true) {
        // Consume every change in the initial pass so that children never see it
        val pointerEvent = PointerEventPass.Initial.let { awaitPointerEvent(it) }
        pointerEvent.changes.forEach { change -> change.consume() }
    }
}
