/*
 * Runs the two-state load of LoadFlowCollector under a time limit and turns a timeout into an
 * InvokeError emission.
 */
package app.paramflow

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

internal class TimeoutLoadCollector(
    private val collector: FlowCollector<LoadState<Any>>,
    private val timeoutMillis: Long,
    private val loader: TimedRefresh<*, *>,
    private val params: Any,
) {

    suspend fun run() = try {

        // A non-positive timeoutMillis times out at once, so only InvokeError is emitted.
        withTimeout(timeoutMillis) {

            LoadFlowCollector(collector, loader, params).run()
        }
    }
    catch (e: TimeoutCancellationException) {

        collector.emit(InvokeError(e))
    }

}
