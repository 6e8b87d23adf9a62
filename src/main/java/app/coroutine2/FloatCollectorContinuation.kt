/*
 * Passes each incoming float to host.j.c, wrapped in g0.z4_2, only while the state is complete and
 * its completionMetric equals a0_2.f(state.slides).
 */
package app.coroutine2

import sn.a0_2

class FloatCollectorContinuation(
    private val state: MixedScreenState,
    private val host: g0.f5
) : suspend (Float) -> Unit {

    override suspend fun invoke(value: Float) {
        if (state.isComplete && state.progressSliderState.completionMetric == a0_2.f(state.slides)) {
            host.j.c(g0.z4_2(host, value))
        }
    }
}
