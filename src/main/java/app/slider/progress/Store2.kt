/*
 * Holds a ProgressSliderState in a StateFlow and moves it forward by passing each action to
 * progressReducer. The reducer also receives delayedDispatcher, through which a later action can
 * be launched in scope and fed back into dispatch.
 */
package app.slider.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class Store2(
    private val scope: CoroutineScope,
    initialState: ProgressSliderState
) {
    private val mutableState = MutableStateFlow(
        initialState
    )
    val state = mutableState.asStateFlow()



    /**
     * Dispatches the event from [eventProvider] after waiting [delayMS] milliseconds
     */
    private fun delayedDispatcher(delayMS: Long, eventProvider: () -> ProgressAction): Job =
        scope.launch {
            // If scope is cancelled during the delay, the action is never dispatched. The returned
            // Job can also be cancelled to drop it.
            delay(delayMS)
            dispatch(eventProvider())
        }

    /**
     * Process event with given reducer
     */
    fun dispatch(
        event: ProgressAction
    ): ProgressSliderState {


        // A fresh reducer is built for each event, binding that event and the delayed dispatcher,
        // then applied to the current state.
        val reducer: (ProgressSliderState) -> ProgressSliderState = progressReducer(
            event,
            ::delayedDispatcher
        )

        val oldState = state.value
        val newState = reducer(oldState)

        mutableState.value = newState

        return state.value
    }
}
