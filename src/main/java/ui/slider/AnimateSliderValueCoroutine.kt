/*
 * Effect body that sends the current value and the thumb offset to whatever callback the state
 * holds when it runs; SliderBoxWithConstraints remembers it and launches it.
 */
package ui.slider

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AnimateSliderValueCoroutine(val target: State<(Float, Offset) -> Unit>, val value: Float, val position: MutableState<Float>, val nearest: Ref.FloatRef, val initial: Ref.FloatRef, val offsetY: Ref.FloatRef) : suspend (CoroutineScope) -> Unit {

  // Reports the current value together with the thumb position clamped to the track.
  override suspend fun invoke(scope: CoroutineScope) {
    val onValueChange = this.target.value
    // coerceIn requires nearest not to exceed initial, and the y coordinate passes through
    // unchanged.
    onValueChange.invoke(this.value, Offset(this.position.value.coerceIn(this.nearest.element, this.initial.element), this.offsetY.element))
  }
}
