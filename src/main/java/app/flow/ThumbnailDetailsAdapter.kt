/*
 * Callbacks that convert layout measurements through a Density and store them in a shared
 * MutableState. Offset inputs become a packed Dp Size. LayoutCoordinates inputs become one float,
 * written by GraphqlHelpers.setFloatValue. Two modes build a Modifier whose callback is another
 * instance of this class on the same converter and state, so the measurements reported through
 * that Modifier land in this same state.
 */
package app.flow

import app.compose.MutableState
import app.dispatch.EmailEvent
import app.dispatch.ErrorEvent
import app.geometry.SizeHelpers
import app.graphql.GraphqlHelpers
import app.layout.LayoutCoordinates
import app.modifier.Modifier
import app.theme.ThemeDefaults
import app.unit.Density
import app.unit.Dp
import app.unit.Offset
import app.unit.Size
import kotlin.jvm.internal.Lambda

// mode selects which of the merged lambda bodies runs
class ThumbnailDetailsAdapter(private val converter: Density, private val state: MutableState<Any?>, private val mode: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return when (mode) {
            // Each Offset half goes through converter.toDp before SizeHelpers.packSize. Mode 2
            // repeats this work for the Modifier that mode 3 builds.
            0 -> { val packed = (value as Offset).packed; state.value = Size(SizeHelpers.packSize(converter.toDp(Offset.first(packed)), converter.toDp(Offset.second(packed)))); Unit }
            // Modes 1 and 3 return a Modifier rather than Unit.
            1 -> modifier(value as Function0<*>)
            2 -> { val packed = (value as Offset).packed; state.value = Size(SizeHelpers.packSize(converter.toDp(Offset.first(packed)), converter.toDp(Offset.second(packed)))); Unit }
            3 -> modifier(value as Function0<*>)
            // Modes 4, 7, 8 and 17 store the high 32 bits of position, and modes 5, 6 and 9 to 16
            // store the half read by Size.lowBits.
            4 -> { GraphqlHelpers.setFloatValue(converter.toPx(((value as LayoutCoordinates).position shr 32).toInt()), state); Unit }
            5 -> { GraphqlHelpers.setFloatValue(converter.toPx(Size.lowBits((value as LayoutCoordinates).position)), state); Unit }
            6 -> { GraphqlHelpers.setFloatValue(converter.toPx(Size.lowBits((value as LayoutCoordinates).position)), state); Unit }
            7 -> { GraphqlHelpers.setFloatValue(converter.toPx(((value as LayoutCoordinates).position shr 32).toInt()), state); Unit }
            8 -> { GraphqlHelpers.setFloatValue(converter.toPx(((value as LayoutCoordinates).position shr 32).toInt()), state); Unit }
            9 -> { GraphqlHelpers.setFloatValue(converter.toPx(Size.lowBits((value as LayoutCoordinates).position)), state); Unit }
            10 -> { GraphqlHelpers.setFloatValue(converter.toPx(Size.lowBits((value as LayoutCoordinates).position)), state); Unit }
            11 -> { GraphqlHelpers.setFloatValue(converter.toPx(Size.lowBits((value as LayoutCoordinates).position)), state); Unit }
            12 -> { GraphqlHelpers.setFloatValue(converter.toPx(Size.lowBits((value as LayoutCoordinates).position)), state); Unit }
            13 -> { GraphqlHelpers.setFloatValue(converter.toPx(Size.lowBits((value as LayoutCoordinates).position)), state); Unit }
            14 -> { GraphqlHelpers.setFloatValue(converter.toPx(Size.lowBits((value as LayoutCoordinates).position)), state); Unit }
            15 -> { GraphqlHelpers.setFloatValue(converter.toPx(Size.lowBits((value as LayoutCoordinates).position)), state); Unit }
            16 -> { GraphqlHelpers.setFloatValue(converter.toPx(Size.lowBits((value as LayoutCoordinates).position)), state); Unit }
            17 -> { GraphqlHelpers.setFloatValue(converter.toPx(((value as LayoutCoordinates).position shr 32).toInt()), state); Unit }
            // Writes only while the stored Dp equals 0, so later callbacks leave an earlier
            // nonzero value in place.
            18 -> { if (Dp.areEqual((state.value as Dp).value, 0.0f)) { GraphqlHelpers.setFloatValue(converter.toPx(((value as LayoutCoordinates).position shr 32).toInt()), state) }; Unit }
            // Mode 19 and the default keep a running maximum: px is stored only when it compares
            // greater than the current Dp value.
            19 -> { val px = converter.toPx(((value as LayoutCoordinates).position shr 32).toInt()); ThemeDefaults.textStyle; if (java.lang.Float.compare(px, (state.value as Dp).value) > 0) { GraphqlHelpers.setFloatValue(px, state) }; Unit }
            else -> { val px = converter.toPx(((value as LayoutCoordinates).position shr 32).toInt()); ThemeDefaults.textStyle; if (java.lang.Float.compare(px, (state.value as Dp).value) > 0) { GraphqlHelpers.setFloatValue(px, state) }; Unit }
        }
    }
    /**
     * Mode 1 pairs AnalyticsTracker(1, content) with a mode 0 adapter, and any other mode pairs
     * AnalyticsTracker(2, content) with a mode 2 adapter; both use ErrorEvent.DEFAULT.
     */
    private fun modifier(content: Function0<*>): Modifier {
        return when (mode) { 1 -> EmailEvent.modifier(AnalyticsTracker(1, content), ErrorEvent.DEFAULT, ThumbnailDetailsAdapter(converter, state, 0)); else -> EmailEvent.modifier(AnalyticsTracker(2, content), ErrorEvent.DEFAULT, ThumbnailDetailsAdapter(converter, state, 2)) }
    }
}
