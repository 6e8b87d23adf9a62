/*
 * Returns a copy of the scores state with one event applied.
 */
package app.lambdas

import app.dialog.LoadedState
import app.dialog.LoadingState

/**
 * Applies [source] to a [ScoresState]; [kind] tells which event [source] is.
 */
class StateReducer(
    private val source: ScoresEvent,
    private val kind: Int,
) : (ScoresState) -> ScoresState {
    /**
     * A kind that does not match the source throws ClassCastException. Kinds other than 0 or 1
     * mean ChangeSortOrder, which also resets data to loading.
     */
    fun reduce(state: ScoresState): ScoresState = when (kind) {
        0 -> state.copy(cardType = (source as Initialize).cardType)
        1 -> state.copy(data = LoadedState((source as DataLoaded).data))
        else -> state.copy(data = LoadingState(), sortOrder = (source as ChangeSortOrder).sortOrder)
    }

    override fun invoke(state: ScoresState): ScoresState = reduce(state)
}
