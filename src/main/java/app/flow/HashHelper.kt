package app.flow

import app.login2.SuspendStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object HashHelper {

    /** Collects [upstream] into [collector] through the SuspendStep that [stepIndex] selects. */
    @JvmStatic
    suspend fun callWithIndex(collector: FlowCollector<Any?>, stepIndex: Int, upstream: Flow<Any?>) =
        upstream.collect(SuspendStep(collector, stepIndex))
}
