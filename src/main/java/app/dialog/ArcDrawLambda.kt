package app.dialog

import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max

// Draws one frame of the indeterminate progress arc.
class ArcDrawLambda(
    val arcAngle: Float,
    val arcDiameter: Float,
    val color: Long,
    val stroke: e1.k_2,
    val counter: m0.t3_2<*>,
    val arcEnd: m0.t3_2<*>,
    val arcStart: m0.t3_2<*>,
    val startAngle: m0.t3_2<*>,
) : Lambda<Unit>(1), Function1<e1.g_2, Unit> {
    override fun invoke(drawScope: e1.g_2) {
        // Each counter step adds 216 degrees, wrapped to 0..360. For example, counter 3 gives 648
        // % 360 = 288.
        val rotationOffset = (counter.value as Number).toInt() * 216.0f % 360.0f
        val arcEndValue = (arcEnd.value as Number).toFloat()
        val currentArcAngle = abs(arcEndValue - (arcStart.value as Number).toFloat())
        val baseRotation = (startAngle.value as Number).toFloat() + (rotationOffset + -90.0f)
        val arcStartAngle = (arcStart.value as Number).toFloat() + baseRotation
        val radius = arcDiameter / 2f
        // 57.29578 converts radians to degrees
        val sweepStart = arcStartAngle + arcAngle / radius * 57.29578f / 2.0f
        // The sweep never falls below 0.1 degrees, even when the start and end values are equal.
        val sweep = max(currentArcAngle, 0.1f)
        val halfStroke = stroke.a / 2f
        // The arc box starts at (halfStroke, halfStroke) and is a full stroke width smaller.
        val arcSize = b1.f_2.e(drawScope.h()) - 2f * halfStroke
        e1.g_2.B(
            drawScope,
            color,
            sweepStart,
            sweep,
            vn.h_2.g(halfStroke, halfStroke),
            d0.j1_2.F(arcSize, arcSize),
            stroke
        )
    }
}
