/*
 * CatchFlow is a collector that runs the given action on each value, passes any Exception to
 * onError instead of rethrowing it, and then signals upstream with Unit.
 */
package app.units

import kotlinx.coroutines.flow.FlowCollector

class CatchFlow<T>(private val upstream: FlowCollector<Unit>, private val action: suspend (T) -> Unit, private val onError: (Exception) -> Unit) :  FlowCollector<T> {
  override suspend fun emit(value: T) {
    try {
      this.action.invoke(value)
    } catch (e: Exception) {
      onError(e)
    }
    // Upstream is signalled after every value, whether or not the action failed.
    upstream.emit(Unit)
  }
}
