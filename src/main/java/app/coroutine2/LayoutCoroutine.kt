/*
 * Reports each tap through onContentSet, launched in scope, as true when it lands left of the
 * horizontal midpoint.
 */
package app.coroutine2

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.detectTapGestures

suspend fun PointerInputScope.layout(scope: CoroutineScope, onContentSet: (Boolean) -> Unit) {
    val halfWidth = size.width / 2
    detectTapGestures(onTap = { offset -> scope.launch { onContentSet(offset.x < halfWidth) } })
}
