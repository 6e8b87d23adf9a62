/*
 * Runs the owner's load for one params value and forwards every item of the resulting flow to the
 * given collector.
 */
package app.paramflow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ParamFlowTransform<P : Any, R>(
    private val owner: ParamStateSource<P, R>,
) {

    suspend fun invoke(
        collector: FlowCollector<R>,
        value: P,
    ) {

        val flow = owner.load(value)
        collector.emitAll(flow)
    }

}
