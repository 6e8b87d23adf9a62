/*
 * Pointer input block that runs drag detection. It sends each drag step to DragChangeHandler and
 * the drag end to DragEndCallback, along with the finished state and the enabled flag.
 */
package ui.slider

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import callback.DragEndCallback
import kotlin.jvm.internal.Ref

class DragGestureCoroutine(val position: MutableState<Float>, val onValueChangeFinishedState: State<(() -> Unit)?>, val onValueChangeState: State<(Float, Offset) -> Unit>, val endRef: Ref.FloatRef, val startRef: Ref.FloatRef, val centerY: Ref.FloatRef, val valueRange: ClosedFloatingPointRange<Float>, val enabled: Boolean, val isRtl: Boolean) : suspend (PointerInputScope) -> Unit {

  override suspend fun invoke(scope: PointerInputScope) {
    // onDragStart and onDragCancel keep their defaults. The handlers are built once per block run,
    // so new captured values need a new instance and pointerInput key.
    scope.detectDragGestures(onDragEnd = DragEndCallback(this.onValueChangeFinishedState, this.enabled), onDrag = DragChangeHandler(this.enabled, this.position, this.isRtl, this.endRef, this.startRef, this.onValueChangeState, this.centerY, this.valueRange))
  }
}
