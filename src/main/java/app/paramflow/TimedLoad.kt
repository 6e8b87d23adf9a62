package app.paramflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The load of [params] by [loader] as a flow of LoadState: the states around the fetch within
 * [timeoutMillis] (TimeoutLoadCollector), and any failure of the fetch emitted as InvokeError.
 */
fun timedLoadFlow(loader: TimedRefresh<*, *>, params: Any, timeoutMillis: Long): Flow<LoadState<Any>> =
    flow { TimeoutLoadCollector(this, timeoutMillis, loader, params).run() }.catch { emit(InvokeError(it)) }
