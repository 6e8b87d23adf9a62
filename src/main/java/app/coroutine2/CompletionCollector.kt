/*
 * Records a content item's completion in two places: the slide UI state and the progress map held
 * by the view model's contentProgressManager. It first dispatches an
 * UpdateSlideQuestionCompletionState action, then reads the slide state flow's current value to
 * find the card and its content. When that state has a card, it merges the new completion with any
 * stored entry for the content and writes a fresh UserProgressContentState back.
 */
package app.coroutine2

import app.choice.Choice
import app.choice.Completed
import app.choice.ContentItem
import app.choice.Started
import app.choice.Understood
import app.content5.TimedList
import app.course.progress.UserProgressContentState
import app.units.ProgressSourceImpl
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import timber.log.Timber

internal class CompletionCollector(private val viewModel: SlideStateViewModel) {
    suspend operator fun invoke(input: Pair<String?, ContentItem>) {
        val (contentIdentifier, contentCompletion) = input
        // A null identifier throws IllegalArgumentException before anything is dispatched. A
        // missing card identifier only skips the progress write; the action has already been
        // dispatched by then.
        require(contentIdentifier != null)
        val action = UpdateSlideQuestionCompletionState(contentIdentifier, contentCompletion)
        viewModel.dispatch(action)
        val uiState = viewModel.slideStateFlow.value
        val cardId = uiState.cardInfo?.identifier

        if (cardId != null) {
            val question = uiState.content as? TimedList
            val manager = viewModel.contentProgressManager
            if (question == null) {
                Timber.d("Content is null for cardId: " + cardId + ", contentId: " + contentIdentifier)
            }
            val existing = manager.progressState.progress.contentStates[contentIdentifier]
            val progressState = manager.progressState
            val progress = progressState.progress
            val contentStates = progress.contentStates
            val isCompleted = contentCompletion is Completed
            // Time spent and the sync flag carry over from the stored entry. Content with no entry
            // starts at 0 and false.
            val timeSpent = if (existing != null) existing.timeSpent else 0L
            val isSynced = if (existing != null) existing.isSynced else false
            val isStarted = contentCompletion is Started
            // Both timestamps need the time source to be a ProgressSourceImpl, because the cast
            // throws ClassCastException for any other type.
            val timeSource = manager.timeSource
            // The start time is only set once; the completion time is refreshed on every completion.
            val startedAt = if (isStarted && existing?.startedAt == null) {
                (timeSource as ProgressSourceImpl).now()
            } else {
                existing?.startedAt
            }
            val completedAt = if (isCompleted) {
                (timeSource as ProgressSourceImpl).now()
            } else {
                existing?.completedAt
            }
            // Only a Started completion supplies selected choices, and every other kind stores an
            // empty set.
            val selectedChoices = (contentCompletion as? Started)?.selectedChoices ?: emptySet()
            // isCorrect is null when the current content is not a TimedList. Otherwise a Choice is
            // graded against that list, an Understood gives its own flag, and any other kind gives
            // false.
            val isCorrect: Boolean? = if (question != null) {
                when (contentCompletion) {
                    is Choice -> contentCompletion.isComplete(question)
                    is Understood -> contentCompletion.isUnderstood
                    else -> false
                }
            } else {
                null
            }
            val entry = UserProgressContentState(
                cardId,
                contentIdentifier,
                isCompleted,
                timeSpent,
                isSynced,
                startedAt,
                completedAt,
                selectedChoices,
                isCorrect
            )
            // Adding the pair replaces any earlier entry for this content identifier. The whole
            // progress state is swapped for an updated copy instead of being changed in place.
            manager.progressState = progressState.copy(
                progress = progress.copy(contentStates = contentStates + (contentIdentifier to entry))
            )
        }
    }
}
