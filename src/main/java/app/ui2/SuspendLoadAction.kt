/*
 * Collects the events of `source`, which must be a `ReducerStateImpl`, into a `DispatchFunction`
 * built from the selected choices with code 2.
 */
package app.ui2

import interaction.ReducerState
import interaction.ReducerStateImpl
import kotlinx.coroutines.CoroutineScope
import snapshot.SelectedChoices

class SuspendLoadAction(
    val source: ReducerState,
    val state: SelectedChoices
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = (source as ReducerStateImpl).events
        target.collect(DispatchFunction(state, 2))
        return Unit
    }
}
