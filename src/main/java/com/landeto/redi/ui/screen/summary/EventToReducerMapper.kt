/*
 * Turns each summary screen event into a pure function that returns a copy of the current State
 * updated with that event's data, which is the form the view model's base class applies as its
 * reducer. Most events replace one field outright. PageChanged instead adds one to the completed
 * count. ProgressSliderEvent leaves the state as it is. The two page-animation events set and then
 * clear the page being animated.
 */
package com.landeto.redi.ui.screen.summary

import com.landeto.redi.ui.screen.summary.SummaryViewModel.State
import com.landeto.redi.ui.screen.summary.SummaryViewModel.SummaryEvent
import model.InstanceInfo

/**
 * Implementing the function type directly lets the object itself be passed as the reducer, with no
 * wrapper.
 */
internal object EventToReducerMapper : (SummaryEvent) -> (State) -> State {
    override fun invoke(event: SummaryEvent): (State) -> State {
        // This runs once per event when it is mapped, not each time the returned lambda is
        // applied.
        rl.a_2.a.b("Event ${event::class.java.simpleName}")
        // The when has no else branch over the sealed SummaryEvent, so adding a new event type
        // fails to compile until it gets a branch here.
        return when (event) {
            is SummaryEvent.IdentifiersChanged -> ({ state: State ->
                state.copy(identifiers = event.identifiers)
            })
            is SummaryEvent.ScreenDataChanged -> ({ state: State ->
                state.copy(screenData = event.screenData)
            })
            is SummaryEvent.ActivityStarted -> ({ state: State ->
                state.copy(currentInstanceInfo = InstanceInfo(event.instanceId, event.startedAt))
            })
            is SummaryEvent.PageChanged -> ({ state: State ->
                state.copy(
                    completedItems = if (event.isNewlyCompleted) state.completedItems + 1 else state.completedItems,
                )
            })
            is SummaryEvent.AddProformaCompletion -> ({ state: State ->
                state.copy(proformaCompletion = event.proformaCompletion)
            })
            is SummaryEvent.ProgressSlider -> ({ state: State ->
                state.copy(progressBarState = event.sliderState)
            })
            is SummaryEvent.ProgressSliderEvent -> ({ state: State -> state })
            is SummaryEvent.PageAnimationStart -> ({ state: State ->
                state.copy(animatingLastPage = event.page.toLong())
            })
            is SummaryEvent.PageAnimationComplete -> ({ state: State ->
                state.copy(animatingLastPage = 0L)
            })
            is SummaryEvent.Tour -> ({ state: State ->
                state.copy(tourState = event.tourState)
            })
        }
    }
}
