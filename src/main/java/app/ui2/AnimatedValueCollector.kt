/*
 * Runs as a three-argument suspending block: invoke builds a fresh collector holding the given
 * state and values map, then runs it. If values maps key to a Float, five things go to up.a_2.a0:
 * the current value of animatedState (0 when NaN), that target, duration, animatedState.c, and a
 * c_2 block holding state and the start holder. Otherwise the block returns Unit at once.
 */
package app.ui2

import app.ui2.c_2
import app.ui2.f_2
import app.ui2.m_2
import kotlin.jvm.internal.Ref

class AnimatedValueCollector(
    @JvmField val duration: Float,
    @JvmField val animatedState: m_2,
    @JvmField val key: Any?,
    completion: vn.e_2?,
) : xn.j_2(3, completion), eo.c_2 {

    @JvmField var label = 0
    @JvmField var state: f_2? = null
    @JvmField var values: Map<*, *>? = null

    override fun invoke(state: Any?, values: Any?, completion: Any?): Any? {
        val collector = AnimatedValueCollector(duration, animatedState, key, completion as vn.e_2?)
        collector.state = state as f_2?
        collector.values = values as Map<*, *>?
        return collector.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = wn.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            to.i2_2.h1(result)
        } else {
            to.i2_2.h1(result)
            val suspendState = this.state
            // An absent key or a null entry skips the call, while a null values map or a non-Float
            // entry throws from the casts.
            val targetValue = (values as Map<*, *>).get(key) as Float?
            if (targetValue != null) {
                // Start from the current value, or zero when it is not set yet
                val fromValue = Ref.FloatRef()
                val animatedState = this.animatedState
                fromValue.element = if (animatedState.e().isNaN()) 0.0f else animatedState.e()
                val startValue = fromValue.element
                val spec = animatedState.c
                val block = c_2(suspendState, fromValue)
                this.state = null
                label = 1
                if (up.a_2.a0(startValue, targetValue, duration, spec, block, this) == suspended) {
                    return suspended
                }
            }
        }

        return Unit
    }
}
