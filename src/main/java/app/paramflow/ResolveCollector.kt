/*
 * Calls the loader's fetch once and emits its result; if fetch throws, the exception reaches the
 * flow's collector and nothing is emitted.
 */
package app.paramflow

import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable

internal class ResolveCollector<P : Any, R>(
    private val collector: FlowCollector<R>,
    private val owner: ParamLoader<P, R>,
    private val params: P,
) {

    suspend fun run() {

        val result = owner.fetch(params)
        collector.emit(result)
    }

}
