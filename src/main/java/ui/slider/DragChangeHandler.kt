/*
 * Drag callback that turns each pointer move into a slider value. It stores the pointer x as the
 * position, clamps it to the track, maps it back into valueRange and reports both value and
 * offset. DragGestureCoroutine installs it as onDrag.
 */
package ui.slider

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragChangeHandler(val enabled: Boolean, val position: MutableState<Float>, val isRtl: Boolean, val endRef: Ref.FloatRef, val startRef: Ref.FloatRef, val onValueChangeState: State<(Float, Offset) -> Unit>, val centerY: Ref.FloatRef, val valueRange: ClosedFloatingPointRange<Float>) : Function2<PointerInputChange, Offset, Unit> {

  override fun invoke(change: PointerInputChange,
      dragAmount: Offset) {
    // When disabled the drag is ignored and position keeps its last value.
    if (this.enabled) {
      // In right-to-left layouts the pointer position is mirrored against the track end.
      this.position.value = if (!this.isRtl) change.position.x else this.endRef.element - change.position.x
      // position keeps the raw, unclamped x; only the reported value and offset are clamped.
      val clamped: Float = this.position.value.coerceIn(this.startRef.element, this.endRef.element)
      val onValueChange = this.onValueChangeState.value
      // Example: track 10..110 and range 0..1, x 60 gives 0.5, while x 200 clamps to 110 and gives
      // 1.
      val newValue: Float = SliderBoxWithConstraints.Companion.interpolateReverse(clamped, this.startRef, this.endRef, this.valueRange)
      onValueChange.invoke(newValue, Offset(this.position.value.coerceIn(this.startRef.element, this.endRef.element), this.centerY.element))
    }

  }
}
