/*
 * Lays out the slider in a BoxWithConstraints. It derives the pixel track and the vertical centre
 * from the measured width and the thumb size, and keeps the thumb position in remembered state.
 * The effect, drag and tap handlers all share that state and the Ref holders, and each is
 * remembered under keys for the values it captures. A changed key builds a new instance, which
 * restarts the effect or pointer input keyed on it.
 */
package ui.slider

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.dispatch.x_2

class SliderBoxWithConstraints(val valueRange: ClosedFloatingPointRange<Float>, val value: Float, val outerChanged: Int, val onValueChangeState: MutableState<(Float, Offset) -> Unit>, val enabled: Boolean, val onValueChangeFinishedState: MutableState<(() -> Unit)?>, val tickFractions: List<Float>, val colors: SliderColors?, val thumbSize: Dp, val source: Boolean, val reverseDisplay: Boolean, val colorValue: x_2?, val outerChanged1: Int, val minEdgeInset: Dp) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

  companion object {
    // Maps a value inside the range to a pixel position between the two offsets.
    @JvmStatic
    public fun interpolateValue(x: Float, startAbs: Ref.FloatRef, endAbs: Ref.FloatRef, end: ClosedFloatingPointRange<Float>): Float {
      val rangeStart: Float = end.start
      val rangeEnd: Float = end.endInclusive
      val startPx: Float = startAbs.element
      val endPx: Float = endAbs.element
      val span: Float = rangeEnd - rangeStart
      // A zero-width range maps every value to the start, and clamping keeps the result within
      // startPx..endPx. Example: range 0..10 and pixels 16..284, x 2.5 gives fraction 0.25 and 83.
      val fraction: Float = (if (span == 0F) 0F else (x - rangeStart) / span).coerceIn(0F, 1F)
      return fraction * endPx + (1 - fraction) * startPx
    }

    // Maps a pixel position between the two offsets back to a value inside the range.
    @JvmStatic
    public fun interpolateReverse(x: Float, startAbs: Ref.FloatRef, endAbs: Ref.FloatRef, end: ClosedFloatingPointRange<Float>): Float {
      val startPx: Float = startAbs.element
      val endPx: Float = endAbs.element
      val rangeStart: Float = end.start
      val rangeEnd: Float = end.endInclusive
      val span: Float = endPx - startPx
      // Same zero-span and clamping rules as interpolateValue. Example: pixels 16..284 and range
      // 0..10, x 150 gives fraction 0.5 and value 5.
      val fraction: Float = (if (span == 0F) 0F else (x - startPx) / span).coerceIn(0F, 1F)
      return fraction * rangeEnd + (1 - fraction) * rangeStart
    }
  }

  override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
    var dirty: Int = changed
    // If the caller left the scope's flag bits empty, this asks the composer whether scope changed
    // and records 4 if it did, 2 if not.
    if ((changed and 14) == 0) {
      dirty = changed or (if (composer.changed(scope)) 4 else 2)
    }

    // With scope unchanged and skipping allowed, the whole body is skipped and the handlers
    // remembered last time stay in place.
    if ((dirty and 91) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val isRtl: Boolean = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
      val maxPx: Float = scope.constraints.maxWidth.toFloat()
      val startRef = Ref.FloatRef()
      val endRef = Ref.FloatRef()
      val centerY = Ref.FloatRef()
      val density = composer.consume(LocalDensity)
      val edgePx: Float = with(density) { minEdgeInset.toPx() }
      // The inset is half the thumb, raised to minEdgeInset when that is larger; centerY keeps the
      // half thumb either way. Example: width 300px, thumb 20px and edge 16px give centerY 10 and
      // track 16..284.
      var insetPx: Float = with(density) { thumbSize.toPx() } / 2
      centerY.element = insetPx
      if (!(edgePx < insetPx)) {
        insetPx = edgePx
      }
      startRef.element = insetPx
      // The width must be at least twice the inset, since coerceIn throws when end is below start.
      endRef.element = maxPx - insetPx

      // Group keys below are the ones the Compose compiler assigns to remember calls.
      composer.startReplaceableGroup(-492369756)
      var positionState = composer.rememberedValue()
      if (positionState === Composer.Empty) {
        // The position is computed from value only on first composition; later changes to value or
        // width do not reset it here.
        positionState = mutableStateOf(interpolateValue(value, startRef, endRef, valueRange))
        composer.updateRememberedValue(positionState)
      }
      composer.endReplaceableGroup()
      val position = positionState as MutableState<Float>

      val scaleToOffset = ScaleToOffsetFunction(valueRange, startRef, endRef)
      val offsetRange = startRef.element..endRef.element
      SyncValueSideEffect(scaleToOffset, valueRange, offsetRange, position, value, composer, ((outerChanged shr 9) and 0x70) or 0xc00 or ((outerChanged shl 12) and 0xe000))

      // The Ref holders are recreated on every run, so their float contents serve as keys; a
      // retained coroutine keeps older holders with equal contents.
      val effectKeys = arrayOf<Any?>(onValueChangeState, value, position, startRef.element, endRef.element, centerY.element)
      composer.startReplaceableGroup(-568225417)
      var effectKeysChanged = false
      // Every key is checked without stopping early, because composer.changed also stores each key
      // for the next comparison.
      for (key in effectKeys) {
        effectKeysChanged = effectKeysChanged or composer.changed(key)
      }
      var syncValue = composer.rememberedValue()
      if (effectKeysChanged || syncValue === Composer.Empty) {
        syncValue = AnimateSliderValueCoroutine(onValueChangeState, value, position, startRef, endRef, centerY)
        composer.updateRememberedValue(syncValue)
      }
      composer.endReplaceableGroup()
      // The effect restarts when valueRange or the remembered coroutine changes, so value and
      // offset are reported again.
      LaunchedEffect(valueRange, syncValue, syncValue as suspend CoroutineScope.() -> Unit, composer)

      // This is interpolateValue's fraction rule after clamping; example: range 0..10 and value 12
      // give 1.
      val coerced: Float = value.coerceIn(valueRange.start, valueRange.endInclusive)
      val rangeStart: Float = valueRange.start
      val span: Float = valueRange.endInclusive - rangeStart
      val fraction: Float = (if (span == 0F) 0F else (coerced - rangeStart) / span).coerceIn(0F, 1F)

      // These keys must cover every value the handler captures, or a retained handler keeps old
      // bounds or callbacks.
      val dragKeys = arrayOf<Any?>(enabled, onValueChangeFinishedState, position, isRtl, endRef.element, startRef.element, onValueChangeState, valueRange, centerY.element)
      composer.startReplaceableGroup(-568225417)
      var dragKeysChanged = false
      for (key in dragKeys) {
        dragKeysChanged = dragKeysChanged or composer.changed(key)
      }
      var dragGesture = composer.rememberedValue()
      if (dragKeysChanged || dragGesture === Composer.Empty) {
        dragGesture = DragGestureCoroutine(position, onValueChangeFinishedState, onValueChangeState, endRef, startRef, centerY, valueRange, enabled, isRtl)
        composer.updateRememberedValue(dragGesture)
      }
      composer.endReplaceableGroup()
      // Keying on the handler instance restarts drag detection only when a new handler was built.
      val dragModifier = Modifier.pointerInput(dragGesture, dragGesture as suspend PointerInputScope.() -> Unit)

      val tapKeys = arrayOf<Any?>(enabled, position, isRtl, endRef.element, startRef.element, onValueChangeState, valueRange, centerY.element, onValueChangeFinishedState)
      composer.startReplaceableGroup(-568225417)
      var tapKeysChanged = false
      for (key in tapKeys) {
        tapKeysChanged = tapKeysChanged or composer.changed(key)
      }
      var tapGesture = composer.rememberedValue()
      if (tapKeysChanged || tapGesture === Composer.Empty) {
        tapGesture = DragEndCoroutine(position, onValueChangeState, onValueChangeFinishedState, endRef, startRef, centerY, valueRange, enabled, isRtl)
        composer.updateRememberedValue(tapGesture)
      }
      composer.endReplaceableGroup()
      val tapModifier = dragModifier.pointerInput(tapGesture, tapGesture as suspend PointerInputScope.() -> Unit)

      SliderContent(enabled, fraction, startRef.element, endRef.element, tickFractions, colors, thumbSize, edgePx, source, reverseDisplay, colorValue, tapModifier, composer, ((outerChanged1 shl 24) and 0x70000000) or (((outerChanged shr 9) and 0xe) or 0x8000 or ((outerChanged shr 12) and 0x70000) or ((outerChanged shr 3) and 0x380000) or ((outerChanged1 shl 18) and 0xe000000)), outerChanged1 and 0xe, 0)
    }

  }
}
