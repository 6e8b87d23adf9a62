/*
 * After a card is completed, reloads the pinned stack's card completions from the repository and
 * dispatches them to the view model as UpdateCardCompletions on the main dispatcher.
 */
package app.learn

import app.analytics.events2.CardCompletedEvent
import app.analytics.events2.CardProgressRepository
import app.units.DispatcherHolder as DataSource2
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import timber.log.Timber

/**
 * Function object that refreshes the current stack's card completions after a card is completed.
 */
class CardCompletionLambda(
    private val repository: CardProgressRepository,
    private val viewModel: LearnViewModelV2,
    private val dispatcher: DataSource2,
) {
    suspend operator fun invoke(event: CardCompletedEvent) {
        // If the pinned data, its stack or the stack id is null, the call ends without a fetch.
        val stackData =
            viewModel.state.value.pinnedStackData ?: return
        val stack =
            stackData.stack ?: return
        val stackId = stack.stackId ?: return
        val result = repository.fetchCacheFirst(stackId)
        result.exceptionOrNull()?.let { error ->
            Timber.e(error, "Failed to get stack card progress on card completion")
        }
        // A failed fetch is only logged and nothing is dispatched, so the completions already in
        // state stay.
        result.onSuccess {
            viewModel.dispatch(
                UpdateCardCompletions(it),
                dispatcher.main,
            )
        }
    }
}
