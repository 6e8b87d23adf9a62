/*
 * Loads calendar data once at construction and keeps two flows running in viewModelScope. One
 * collects the library, read with the CacheFirst policy, into the screen state. The other feeds
 * changes of that state through a transform that uses CardProgressRepository, and sends each
 * result back into the view model.
 */
package com.landeto.redi.ui.screen.history

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.user.UserRepository
import app.login2.LoginTransformLambda
import app.login2.SuspendingStep
import app.history.HistoryListCollector
import app.history.CourseState
import app.history.loadCalendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import paging.ErrorEvent
import app.analytics.events2.CardProgressRepository
import app.units.DispatcherHolder
import app.units.SystemTimeProvider
import app.di.EventSink

class HistoryViewModel(
  repository: UserRepository,
  userProgressRepository: CardProgressRepository,
  dispatcherProvider: DispatcherHolder
) : EventSink<CourseState>(
  CourseState(null, emptyList(), null, null, emptyMap(), emptyList(), null, emptyList(), emptyList(), emptyList()),
  LoginTransformLambda.handleRetryEvent,
) {

  init {
    val timeProvider = SystemTimeProvider
    // loadCalendar runs in its own coroutine, so the library and state flows below start without
    // waiting for it.
    viewModelScope.launch { loadCalendar(timeProvider, this@HistoryViewModel, dispatcherProvider) }
    val observeLibrary = repository.observeLibrary(FetchPolicy.CacheFirst)
    // flowOn(io) moves the library observation and this step onto the io dispatcher, while
    // HistoryListCollector runs in viewModelScope's context.
    val libraryFlow = SuspendingStep(observeLibrary, 11)
      .flowOn(dispatcherProvider.io)
    libraryFlow.onEach(HistoryListCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
    val currentState = state
    // transformLatest cancels a transform still running when a newer distinct state arrives. The
    // send(it!!) assumes non-null emissions, and a null would throw.
    SuspendingStep(currentState, 12).distinctUntilChanged()
      .transformLatest(ErrorEvent(null, userProgressRepository, 5))
      .onEach { send(it!!) }
      .launchIn(viewModelScope)
  }
}
