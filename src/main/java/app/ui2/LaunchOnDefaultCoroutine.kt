/*
 * A suspending block that wraps a drag update in an `ApplyUpdateBlock` at index 0 and pairs it
 * with the holder's current screen state at default mutation priority. It then hands the result to
 * `ParcelReader.runScoped`.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import mutation.MutationPriority
import executors.ParcelReader

class LaunchOnDefaultCoroutine(
    val holder: ScreenStateHolder,
    val state: DragUpdate
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val update = state
        val screenState = holder.screenState
        val index = 0
        val block = ApplyUpdateBlock(update, null, index)
        val priority = MutationPriority.Default
        val prioritized = PriorityUpdateBlock(update, screenState, priority, block, null)
        ParcelReader.runScoped(prioritized)
    }
}
