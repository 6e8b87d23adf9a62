/*
 * Models fling deceleration. A constructor sets friction and a deceleration scale, either given
 * directly or derived from screen density. flingInfo turns a start velocity into a FlingResult
 * using the log term from computeDecayTime and FlingDefaults.decelerationRate.
 */
package app.ui.screen

import m2.b_2
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class SpringPhysics private constructor(

    val friction:          Float,
    val decelerationScale: Float,
    val source:            Any
) {
    constructor(label: String, friction: Float, decelerationScale: Float) : this(friction, decelerationScale, label)

    constructor(friction: Float, density: b_2) : this(
        friction          = friction,
        decelerationScale = density.density * 386.0878f * 160.0f * 0.84f,
        source            = density
    )

    fun flingInfo(velocity: Float): FlingResult {

        val ds = computeDecayTime(velocity)
        val rate = FlingDefaults.decelerationRate.toDouble()
        val rateMinusOne = rate - 1.0
        return FlingResult(
            velocity,
            (exp(rate / rateMinusOne * ds) * (friction * decelerationScale).toDouble()).toFloat(),
            (exp(ds / rateMinusOne) * 1000.0).toLong()
        )
    }

    /**
     * Returns ln(0.35·|velocity| / (friction·decelerationScale)). For example, a product of 35 and
     * a velocity of 100 give ln(1) = 0. A zero velocity gives ln(0), which is negative infinity.
     */
    fun computeDecayTime(velocity: Float): Double =
        (friction.times(other = this.decelerationScale).toDouble()).let { friction ->
            friction.let { abs(velocity).times(other = 0.35f).toDouble() / it }.let { ln(x = it) }
        }
}
