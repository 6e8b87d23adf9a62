package m4

import app.login2.SuspendStep
import explore.ui.SwitchingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Entry points of the switch-by-index flow steps: the index picks the step that each value of
 * the upstream flow goes through on its way to the collector.
 */
object HashHelper {

    /** The key a value is saved under: the prefix followed by the name. */
    @JvmStatic
    fun buildKey(prefix: String, name: String): String = prefix + name

    /** Collects [upstream] into [collector] through login/account step [index] (SuspendStep). */
    @JvmStatic
    suspend fun runStep(collector: FlowCollector<Any?>, index: Int, upstream: Flow<Any?>) =
        upstream.collect(SuspendStep(collector, index))

    /** Collects [upstream] into [collector] through explore step [index] (SwitchingCollector). */
    @JvmStatic
    suspend fun runIndexedStep(collector: FlowCollector<Any?>, index: Int, upstream: Flow<Any?>) =
        upstream.collect(SwitchingCollector(collector, index))
}
