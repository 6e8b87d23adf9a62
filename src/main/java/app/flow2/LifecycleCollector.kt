/*
 * Works as a suspend lambda that runs block through repeatOnLifecycle, starting it each time the
 * lifecycle reaches state and cancelling it when it falls below.
 */
package app.flow2

import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(val lifecycle: androidx.lifecycle.Lifecycle, val state: androidx.lifecycle.Lifecycle.State,
                         val block: suspend () -> Unit) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        lifecycle.repeatOnLifecycle(state, SuspendInvoker(block))
    }
}
