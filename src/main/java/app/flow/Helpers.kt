package app.flow

import app.completion.StateMachineCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object Helpers {

    /**
     * Collects [upstream] into [collector] through the StateMachineCollector that [stateIndex]
     * selects.
     */
    @JvmStatic
    suspend fun callWithWrapper(collector: FlowCollector<Any?>, stateIndex: Int, upstream: Flow<Any?>) =
        upstream.collect(StateMachineCollector(collector, stateIndex))
}
