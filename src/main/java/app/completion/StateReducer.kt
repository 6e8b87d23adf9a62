/*
 * Applies one completion event to the state as a state-to-state function, choosing the branch by
 * the kind number rather than by the event's type. Each branch casts the event and copies only the
 * fields that event carries.
 */
package app.completion

import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.course.progress.QuantityType

internal class StateReducer(
    private val source: CompletionEvent,
    private val kind: Int
) : (CompletionState) -> CompletionState {

    override operator fun invoke(
        state: CompletionState
    ): CompletionState {
        return reduce(state)
    }

    fun reduce(state: CompletionState): CompletionState {
        // kind must match the event: 0 for ContextChanged, 1 for AwardFound, anything else for
        // ActivityCoverFound; a mismatch makes the cast throw.
        return when (kind) {
            0 -> {
                source as ContextChanged
                // Missing keys or values of another type become null, overwriting any earlier
                // values.
                state.copy(
                    contentIdentifiers = source.context[AnalyticsParam.Identifiers.key] as? ContentIdentifiersV2,
                    cardType = source.context[AnalyticsParam.CardType.key] as? CardType,
                    quantityType = source.context[AnalyticsParam.QuantityType.key] as? QuantityType
                )
            }
            1 -> {
                source as AwardFound
                state.copy(nextAward = source.nextAward)
            }

            else -> {
                source as ActivityCoverFound
                state.copy(activityCoverImageUri = source.imageUri)
            }
        }
    }
}
