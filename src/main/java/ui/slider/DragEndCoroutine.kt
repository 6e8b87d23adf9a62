/*
 * Pointer input block that detects taps and forwards each one to a DragDeltaHandler built from the
 * same captured state. SliderBoxWithConstraints attaches it after the drag block.
 */
package ui.slider

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class DragEndCoroutine(val position: MutableState<Float>, val onValueChangeState: State<(Float, Offset) -> Unit>, val onValueChangeFinishedState: State<(() -> Unit)?>, val endRef: Ref.FloatRef, val startRef: Ref.FloatRef, val centerY: Ref.FloatRef, val valueRange: ClosedFloatingPointRange<Float>, val enabled: Boolean, val isRtl: Boolean) : suspend (PointerInputScope) -> Unit {

  override suspend fun invoke(scope: PointerInputScope) {
    // detectTapGestures keeps suspending between taps, so this handler stays in place until the
    // pointerInput key changes and the block is cancelled.
    scope.detectTapGestures(onTap = DragDeltaHandler(this.enabled, this.position, this.isRtl, this.endRef, this.startRef, this.onValueChangeState, this.centerY, this.valueRange, this.onValueChangeFinishedState))
  }
}
