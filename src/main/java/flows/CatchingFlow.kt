package flows

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [action] on each upstream value and emits what it returns. A failing action goes to
 * [onFailure] instead of ending the flow, and the next upstream value is handled as before.
 * [index] is the variant number the callers pass (2 at every call site).
 */
class CatchingFlow<T, R>(
    private val upstream: Flow<T>,
    private val action: suspend (T) -> R,
    private val onFailure: (Throwable) -> Unit,
    val index: Int,
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect { value ->
            val result = try {
                action(value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onFailure(e)
                return@collect
            }
            collector.emit(result)
        }
    }
}
