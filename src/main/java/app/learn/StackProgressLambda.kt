/*
 * When a stack is opened, records progress events for the stack and its first card. It then loads
 * that stack's card completions and dispatches them to the view model as UpdateCardCompletions on
 * the main dispatcher.
 */
package app.learn

import app.analytics.events2.CardProgressRepository
import app.units.DispatcherHolder as DataSource2
import app.units.TimeProvider
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import timber.log.Timber

/**
 * Function object for stack progress operations.
 */
class StackProgressLambda(
    private val progressSource: TimeProvider,
    private val repository: CardProgressRepository,
    private val viewModel: LearnViewModelV2,
    private val dispatcher: DataSource2,
) {
    suspend operator fun invoke(stackData: StackDisplayItemWithCards) {
        val stack = stackData.stack
        // Both recorded events share one timestamp. If emitProgressEventUseCase is null, both
        // records are skipped.
        val timeStamp = progressSource.currentTime()
        viewModel.emitProgressEventUseCase?.recordCourseDetails(
            stack.courseId,
            stack.stackId,
            timeStamp,
        )

        // Only CardDisplayItem entries count, so a stack with none records no card event.
        val firstCard = stackData.cards.filterIsInstance<CardDisplayItem>().firstOrNull()?.cardId
        if (firstCard != null) {
            viewModel.emitProgressEventUseCase?.recordStack(
                firstCard,
                timeStamp,
            )
        }

        // Fetch card completion states for current stack
        val stackId =
            stack.stackId
        val result = repository.fetchCacheFirst(stackId)
        result.exceptionOrNull()?.let { error ->
            Timber.e(error, "Failed to get stack card progress")
        }
        // A failed fetch falls back to an empty map, so the dispatch still happens, carrying no
        // completions.
        val completions =
            result.getOrElse { emptyMap() }
        viewModel.dispatch(
            UpdateCardCompletions(completions),
            dispatcher.main,
        )
    }
}
