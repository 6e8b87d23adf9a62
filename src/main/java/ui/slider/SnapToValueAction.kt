package ui.slider

import androidx.compose.runtime.MutableState

class SnapToValueAction(val range: ClosedFloatingPointRange<Float>, val scaleToOffset: Function1<Float, Float>, val available: Float, val adjustedRef: MutableState<Float>, val precision: ClosedFloatingPointRange<Float>) : Function0<Unit> {

  // Moves the stored position to the value's offset when it drifted by more than a thousandth of the range.
  override fun invoke() {
    // Example: range 0..100 gives a tolerance of 0.1.
    val tolerance: Float = (range.endInclusive - range.start) / 1000
    val target: Float = scaleToOffset.invoke(available)
    if (Math.abs(target - this.adjustedRef.value) > tolerance) {
      val current: Float = this.adjustedRef.value
      // A position outside precision is left as it is, however far it is from target.
      if (current >= precision.start && current <= precision.endInclusive) {
        this.adjustedRef.value = target
      }
    }

  }
}
