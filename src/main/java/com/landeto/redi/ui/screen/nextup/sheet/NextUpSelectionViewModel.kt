package com.landeto.redi.ui.screen.nextup.sheet

import app.analytics.events2.CourseDataLoader
import app.coroutine2.IndexedFlowCollector
import app.di.EventSink
import app.flow.FlowTransform
import app.progress.EventReducerFactory
import app.ui.handlers.NextUpItemsEffect
import app.ui.handlers.NextUpState
import app.units.DispatcherHolder
import to.i0
import vb.a_2

/**
 * The initial state is NextUpState.INITIAL until the state-driven pipeline below produces card
 * items.
 */
class NextUpSelectionViewModel(
    val cardRepository: CourseDataLoader,
    dispatcherProvider: DispatcherHolder
) : EventSink<NextUpState>(
    NextUpState.INITIAL,
    EventReducerFactory.NEXT_UP_SELECTION
) {
    init {
        // Card items are derived from state changes and collected on the io dispatcher
        val stateChanges = a_2.D0(IndexedFlowCollector(stateFlow(), 6))
        val selection = IndexedFlowCollector(stateChanges, 5)
        // Only this pipeline gets the io dispatcher; the effect that collects it takes no
        // dispatcher argument.
        val cardItems = a_2.P0(a_2.H0(FlowTransform(selection, this, 11)), dispatcherProvider.ioDispatcher)
        a_2.a1(a_2.k1(NextUpItemsEffect(this, null), cardItems), i0.a1(this))
    }

}
