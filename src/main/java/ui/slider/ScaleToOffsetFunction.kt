/*
 * Wraps interpolateValue as a one-argument function that reads the start and end Refs at each
 * call.
 */
package ui.slider

import kotlin.jvm.internal.Ref

class ScaleToOffsetFunction(val range: ClosedFloatingPointRange<Float>, val startRef: Ref.FloatRef, val endRef: Ref.FloatRef) : Function1<Float, Float> {

  override fun invoke(value: Float): Float {
    return SliderBoxWithConstraints.Companion.interpolateValue(value, startRef, endRef, range)
  }
}
