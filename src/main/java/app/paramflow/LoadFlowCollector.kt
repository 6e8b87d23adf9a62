/*
 * Brackets one fetch call on a loader between two fixed load-state emissions, and discards the
 * value that fetch returns.
 */
package app.paramflow

import kotlinx.coroutines.flow.FlowCollector

internal class LoadFlowCollector(
    private val collector: FlowCollector<LoadState<Any>>,
    private val loader: TimedRefresh<*, *>,
    private val params: Any,
) {

    suspend fun run() {

        collector.emit(DefaultStrategy.INSTANCE)
        // If fetch throws, the second state is never emitted and the exception propagates.
        @Suppress("UNCHECKED_CAST") (loader as TimedRefresh<Any, *>).fetch(params)
        collector.emit(DefaultStrategy.ALTERNATE_INSTANCE)
    }

}
