/*
 * Holds an animation's current value, velocity, frame timestamps and running flag. The value lives
 * in a state holder built from the initial value, and velocity is stored as a vector that the
 * converter turns back into a plain value on each read.
 */
package app.callbacks2

import app.compose.t3_2

class AnimationState(
    val typeConverter: q.t1_2,
    initialValue: Any?,
    initialVelocity: q.r_2?,
    var lastFrameTimeNanos: Long,
    var finishedTimeNanos: Long,
    var isRunning: Boolean
) : t3_2 {

    // Each set bit in the mask replaces the matching argument with its default.
    constructor(typeConverter: q.t1_2, initialValue: Any?, initialVelocity: q.r_2?, defaultsMask: Int) : this(
        typeConverter,
        initialValue,
        if ((defaultsMask and 4) != 0) null else initialVelocity,
        if ((defaultsMask and 8) != 0) Long.MIN_VALUE else 0L,
        if ((defaultsMask and 0x10) != 0) Long.MIN_VALUE else 0L,
        false
    )

    val valueState = d0.j1_2.R0(initialValue)
    /**
     * With no initial velocity given, the vector is derived from the converter and the initial
     * value instead.
     */
    var velocityVector: q.r_2 = if (initialVelocity != null) {
        up.a_2.F0(initialVelocity)
    } else {
        up.a_2.J0(typeConverter, initialValue)
    }

    val velocity: Any?
        get() = typeConverter.b.invoke(velocityVector)
    override val value: Any?
        get() = valueState.value

    override fun toString(): String {
        return "AnimationState(value=$value, velocity=$velocity, isRunning=$isRunning, lastFrameTimeNanos=$lastFrameTimeNanos, finishedTimeNanos=$finishedTimeNanos)"
    }
}
