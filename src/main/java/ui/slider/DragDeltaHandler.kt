/*
 * Tap callback with the same mapping as DragChangeHandler, applied once to the tap offset. After
 * that the optional finished callback runs, because onTap fires once per tap. DragEndCoroutine
 * installs it as onTap.
 */
package ui.slider

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class DragDeltaHandler(val enabled: Boolean, val position: MutableState<Float>, val isRtl: Boolean, val endRef: Ref.FloatRef, val startRef: Ref.FloatRef, val onValueChangeState: State<(Float, Offset) -> Unit>, val centerY: Ref.FloatRef, val valueRange: ClosedFloatingPointRange<Float>, val onValueChangeFinishedState: State<(() -> Unit)?>) : Function1<Offset, Unit> {

  override fun invoke(offset: Offset) {
    if (this.enabled) {
      // In right-to-left layouts the tap position is mirrored against the track end.
      this.position.value = if (!this.isRtl) offset.x else this.endRef.element - offset.x
      val clamped: Float = this.position.value.coerceIn(this.startRef.element, this.endRef.element)
      val onValueChange = this.onValueChangeState.value
      val newValue: Float = SliderBoxWithConstraints.Companion.interpolateReverse(clamped, this.startRef, this.endRef, this.valueRange)
      onValueChange.invoke(newValue, Offset(this.position.value.coerceIn(this.startRef.element, this.endRef.element), this.centerY.element))
      val onFinished = this.onValueChangeFinishedState.value
      // A null finished state skips this call; onValueChange has already run either way.
      if (onFinished != null) {
        onFinished.invoke()
      }

    }

  }
}
