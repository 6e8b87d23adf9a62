/*
 * Runs pendingActionsLoop, which consumes every pointer change in the initial pass.
 */
package app.flow2

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.startActionsLoop() {
    awaitPointerEventScope { pendingActionsLoop() }
}
