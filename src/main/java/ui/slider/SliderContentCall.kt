/*
 * Restart lambda that calls Slider or SliderWithOffset again with the arguments it captured, so
 * the composer can recompose that call on its own.
 */
package ui.slider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.dispatch.x_2

/**
 * The field names do not follow the callee parameters. Values pass through by position, so the
 * constructor order must match the callee's parameter order.
 */
class SliderContentCall(val onValueChange: Float, val valueRange: Function<*>, val mapValue: Modifier, val onValueChangeFinished: Boolean, val steps: ClosedFloatingPointRange<Float>, val totalSteps: Int, val startRef: () -> Unit, val endRef: Float, val range: Float, val reverseInput: SliderColors?, val colorValue: x_2?, val source: Boolean, val reverseDisplay: Boolean, val reverseValue: Int, val modifier: Int, val onValueChanges: Int, val contentFlag: Int) : Function2<Composer, Int, Unit> {

  // Restarts the slider composable that matches the callback kind held in valueRange.
  override fun invoke(composer: Composer, changed: Int) {
    // contentFlag 0 needs valueRange to be a Function1, and any other value needs a Function2;
    // otherwise the casts throw ClassCastException.
    when (this.contentFlag) {
      // The lowest bit is set in the first flag word before it goes through updateChangedFlags.
      // modifier goes through updateChangedFlags unchanged, and onValueChanges is passed as is.
      0 -> Slider(this.onValueChange, this.valueRange as Function1<Float, Unit>, this.mapValue, this.onValueChangeFinished, this.steps, this.totalSteps, this.startRef, this.endRef, this.range, this.reverseInput, this.colorValue, this.source, this.reverseDisplay, composer, updateChangedFlags(this.reverseValue or 1), updateChangedFlags(this.modifier), this.onValueChanges)
      else -> SliderWithOffset(this.onValueChange, this.valueRange as Function2<Float, Offset, Unit>, this.mapValue, this.onValueChangeFinished, this.steps, this.totalSteps, this.startRef, this.endRef, this.range, this.reverseInput, this.colorValue, this.source, this.reverseDisplay, composer, updateChangedFlags(this.reverseValue or 1), updateChangedFlags(this.modifier), this.onValueChanges)
    }
  }
}
