/*
 * Loads card progress for the selected stack, cache first, and dispatches it as
 * UpdateCardCompletions on the main dispatcher.
 */
package app.learn

import app.analytics.events2.CardProgressRepository
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import timber.log.Timber

internal class StackProgressLoader(
    private val repository: CardProgressRepository,
    private val viewModel: LearnViewModelV2,
    private val source: DispatcherHolder
    ) {
    suspend fun load(state: SetSelectedStackData) {
        // The stack's label is the key for the fetch.
        val stackLabel = state.selectedStack.stack.label
        val result = repository.fetchCacheFirst(stackLabel)
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.e(error, "Failed to get stack card progress")
        }
        // A failed fetch is only logged, and dispatch still runs with an empty completion map.
        val completions = result.getOrDefault(emptyMap())
        var dispatcher = (source as DispatcherHolder).main
        val action = UpdateCardCompletions(completions)
        viewModel.dispatch(action, dispatcher)
    }
}
