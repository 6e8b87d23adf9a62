package tipreducers

import app.tips.HasBeenSeenState
import app.tips.SetSeenAction
import app.tips.SetSeenActionAlt
import app.tips.SetTipAction
import app.tips.StateReducerLambda
import app.tips.TipAction
import app.tips.TipEffect
import app.tips.TipState

/**
 * The event mappers of the video tip view models: each turns an event into the change it makes to
 * the state, or null where the event leaves the state as it is (CheckTip, SaveViewing).
 */
object TipReducers {

    /** VideoTipViewModel: SetTip puts the tip in the state, SetSeen its seen flag. */
    val videoTip: (TipAction) -> ((TipState) -> TipState)? = { action ->
        when (action) {
            is SetTipAction -> StateReducerLambda(action, 0)
            is SetSeenAction -> StateReducerLambda(action, 1)
            else -> null
        }
    }

    /** VideoTipDispatcherViewModel: SetSeen sets the seen flag. */
    val dispatcher: (TipEffect) -> ((HasBeenSeenState) -> HasBeenSeenState)? = { effect ->
        if (effect is SetSeenActionAlt) { state -> state.copy(hasBeenSeen = effect.seen) } else null
    }
}
