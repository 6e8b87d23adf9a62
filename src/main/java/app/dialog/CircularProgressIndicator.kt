/*
 * Draws an indeterminate circular progress indicator inside a composable restart group.
 * drawCircularProgress fills in omitted arguments from the defaults bitmask and converts the
 * stroke width to pixels. It then drives four animations on one infinite transition: an Int
 * rotation counter, a base rotation, and keyframed end and start angles. Their State objects go to
 * an ArcDrawLambda that a Canvas runs each frame, and the restart scope calls the method again
 * with the resolved arguments.
 */
package app.dialog

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.player2.ReducerLambda

object CircularProgressIndicator {
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun drawCircularProgress(
        diameter: Float,
        stroke: Float,
        changed: Int,
        defaults: Int,
        color: Long,
        composer: Composer,
        modifier: Modifier,
    ) {
        var size = diameter
        var strokeWidth = stroke
        var indicatorColor = color
        var indicatorModifier = modifier
        val restartComposer = composer.startRestartGroup(1998320466)
        // defaults marks omitted arguments: 1 is the modifier, 2 the size, 4 the color and 8 the
        // stroke width; each is replaced only when the defaults block below runs.
        val modifierDefault = defaults and 1
        // dirty holds three bits per argument: 0xe modifier, 0x70 size, 0x380 color, 0x1c00
        // stroke. Within each group, 2 means the same value, 4 changed, and a defaulted modifier
        // or size gives 6 or 0x30. The skip mask 0x16db checks bit 0 and each group's outer bits,
        // so 6|0x10|0x80|0x400 = 0x496 masks to 1170 and skips.
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val sizeDefault = defaults and 2
        if (sizeDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changed(size)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if ((defaults and 4) == 0 && restartComposer.changed(indicatorColor)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if ((defaults and 8) == 0 && restartComposer.changed(strokeWidth)) 2048 else 1024
        }
        // Skip when nothing changed since the last composition
        if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startDefaults()
            // A restart passes changed with bit 0 set, so unless defaultsInvalid is true the
            // defaults stay skipped and the already resolved values passed back through
            // updateScope are kept.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
            } else {
                // Apply default values for arguments that were not passed
                if (modifierDefault != 0) {
                    indicatorModifier = Modifier
                }
                if (sizeDefault != 0) {
                    size = DefaultSize
                }
                if ((defaults and 4) != 0) {
                    indicatorColor = ComposableCalls.colors(restartComposer, 0).onSurface.value.toLong()
                }
                if ((defaults and 8) != 0) {
                    strokeWidth = ProgressIndicatorDefaults.StrokeWidth.value
                }
            }
            restartComposer.endDefaults()
            val density = restartComposer.consume(LocalDensity)
            // Only this Stroke is in pixels; ArcDrawLambda gets the raw dp floats for stroke width
            // and size, so its stroke-to-radius ratio has no unit.
            val strokeStyle = Stroke(with(density) { strokeWidth.dp.toPx() }, cap = StrokeCap.Square)
            val transition = ComposableCalls.rememberInfiniteTransition("CircularProgressIndicatorTransition", restartComposer, 0, 0)
            val easing = LinearEasing
            // The counter climbs from 0 to 5 over 6660 ms, five 1332 ms base cycles. ArcDrawLambda
            // multiplies it by 216, and 5 times 216 is 1080, three full turns, so the offset is
            // back at zero when the counter restarts.
            val currentRotation = ComposableCalls.animateValue(
                transition, 0, 5, Int.VectorConverter,
                infiniteRepeatable(tween(6660, 0, easing)),
                "CircularProgressIndicatorRotation", restartComposer, 0, 0
            )
            val baseRotation = ComposableCalls.animateFloat(
                transition, 0.0f, 286.0f, infiniteRepeatable(tween(1332, 0, easing)),
                "CircularProgressIndicatorBaseRotation", restartComposer, 29112, 0
            )
            val endAngle = ComposableCalls.animateFloat(
                transition, 0.0f, 290.0f, infiniteRepeatable(keyframes(ReducerLambda.FIRST_HALF_KEYFRAMES as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit)),
                "CircularProgressIndicatorEndAngle", restartComposer, 29112, 0
            )
            val startAngle = ComposableCalls.animateFloat(
                transition, 0.0f, 290.0f, infiniteRepeatable(keyframes(ReducerLambda.SECOND_HALF_KEYFRAMES as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit)),
                "CircularProgressIndicatorStartAngle", restartComposer, 29112, 0
            )
            // By position, strokeWidth becomes arcAngle, size arcDiameter, currentRotation
            // counter, endAngle arcEnd, startAngle arcStart and baseRotation startAngle.
            ComposableCalls.Canvas(
                indicatorModifier.progressSemantics().size(size.dp),
                ArcDrawLambda(strokeWidth, size, indicatorColor, strokeStyle, currentRotation, endAngle, startAngle, baseRotation),
                restartComposer,
                0
            )
        }
        val scope = restartComposer.endRestartGroup()
        // The scope re-calls this method with the resolved size, stroke width, color and modifier,
        // with changed or 1, and with the original defaults.
        if (scope != null) {
            scope.updateScope { c, _ -> drawCircularProgress(size, strokeWidth, changed or 1, defaults, indicatorColor, c, indicatorModifier) }
        }
    }

    @JvmField
    val DefaultEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

    /**
     * Diameter in dp used when defaults has the 2 flag.
     */
    @JvmField
    val DefaultSize: Float = 40f
}
