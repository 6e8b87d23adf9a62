/*
 * Each state change that differs from the last is transformed off the main thread, and every
 * non-null result goes to an effect collected in viewModelScope.
 */
package com.landeto.redi.ui.screen.nextup.sheet

import app.analytics.events2.CourseDataLoader
import app.coroutine2.IndexedFlowCollector
import app.di.EventSink
import app.flow.FlowTransform
import app.progress.EventReducerFactory
import app.ui.handlers.NextUpItemsEffect
import app.ui.handlers.NextUpState
import app.units.DispatcherHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NextUpSelectionViewModel(
    val cardRepository: CourseDataLoader,
    dispatcherProvider: DispatcherHolder
) : EventSink<NextUpState>(
    NextUpState.INITIAL,
    EventReducerFactory.ReducerStep27
) {
    init {
        // Card items are derived from state changes and collected on the io dispatcher
        val stateChanges = (IndexedFlowCollector(stateFlow(), 6) as Flow<Any?>).distinctUntilChanged()
        val selection = IndexedFlowCollector(stateChanges, 5)
        // flowOn moves only the operators above it, so the transform and null filter run on io and
        // the effect runs in viewModelScope's context.
        val cardItems = (FlowTransform(selection, this, 11) as Flow<Any?>).filterNotNull().flowOn(dispatcherProvider.io)
        @Suppress("UNCHECKED_CAST")
        cardItems.onEach(NextUpItemsEffect(this, null) as suspend (Any) -> Unit).launchIn(viewModelScope)
    }

}
