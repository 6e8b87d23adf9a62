/*
 * Reducer built from one action: invoking it returns a copy of the state with only that action's
 * field changed.
 */
package app.tips

internal class StateReducerLambda(
    private val action: TipAction,
    private val kind: Int
) : (TipState) -> TipState {
    private fun reduce(state: TipState): TipState {
        // Kind 0 expects a SetTipAction and any other kind a SetSeenAction; a mismatch throws on
        // the cast.
        return if (kind == 0) {
            val action = action as SetTipAction
            state.copy(tip = action.tip)
        } else {
            val action = action as SetSeenAction
            state.copy(hasBeenSeen = action.seen)
        }
    }
    override fun invoke(state: TipState) = reduce(state)
}
