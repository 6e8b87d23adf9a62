/*
 * Turns four animated State values and the sizes passed by CircularProgressIndicator into one
 * drawArc call per frame, starting from a summed rotation and sweeping the gap between the end and
 * start angles.
 */
package app.dialog

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max

// Draws one frame of the indeterminate progress arc.
class ArcDrawLambda(
    val arcAngle: Float,
    val arcDiameter: Float,
    val color: Long,
    val stroke: Stroke,
    val counter: State<*>,
    val arcEnd: State<*>,
    val arcStart: State<*>,
    val startAngle: State<*>,
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Steps of 216 degrees mod 360 give 0, 216, 72, 288 and 144 for counter values 0 to 4; the
        // -90 below moves drawArc's zero angle from three o'clock to twelve.
        val rotationOffset = (counter.value as Number).toInt() * 216.0f % 360.0f
        val arcEndValue = (arcEnd.value as Number).toFloat()
        val currentArcAngle = abs(arcEndValue - (arcStart.value as Number).toFloat())
        val baseRotation = (startAngle.value as Number).toFloat() + (rotationOffset + -90.0f)
        val arcStartAngle = (arcStart.value as Number).toFloat() + baseRotation
        // arcAngle over radius is an angle in radians, so arcAngle 4 with diameter 40 gives 0.2
        // rad, about 11.46 degrees, halved to a 5.73-degree shift of the start.
        val radius = arcDiameter / 2f
        // 57.29578 converts radians to degrees
        val sweepStart = arcStartAngle + arcAngle / radius * 57.29578f / 2.0f
        // Sweep never drops below 0.1 degree, so a sliver still draws when end and start meet, and
        // the square is inset by half the stroke on each side so the line stays within the canvas
        // width.
        val sweep = max(currentArcAngle, 0.1f)
        val halfStroke = stroke.width / 2f
        val arcSize = drawScope.size.width - 2f * halfStroke
        drawScope.drawArc(
            Color(color.toULong()),
            sweepStart,
            sweep, false,
            Offset(halfStroke, halfStroke),
            Size(arcSize, arcSize),
            style = stroke
        )
    }
}
