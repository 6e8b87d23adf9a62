/*
 * Loads available books whenever the user's library changes, and passes distinct user events to a
 * handler. Both pipelines start in init and stop with viewModelScope.
 */
package com.landeto.redi.ui.screen.popup.bookselection

import app.books.BookSelectionState
import app.books.EventReducer
import app.books.loadAvailableBooks
import app.books.UserLaunchCoroutine
import app.profile.question.toShelfCourses
import app.coroutine2.IndexedFlowCollector
import app.di.EventSink
import app.units.DispatcherHolder
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.user.ShelfCourse
import com.landeto.redi.data.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * State starts with no books, no course and no shelf ids until the library pipeline fills it.
 */
class BookSelectionViewModel(
    userRepository: UserRepository,
    dataScope: CoroutineScope,
    dispatcherProvider: DispatcherHolder
) : EventSink<BookSelectionState>(
    BookSelectionState(emptyList(), null, emptyList()),
    EventReducer.eventRouter
) {
    init {
        // Each library emission is wrapped in Result.success, so this stream never carries a
        // failure, and equal consecutive results are dropped.
        val library = IndexedFlowCollector(userRepository.observeLibrary(FetchPolicy.CacheFirst).map { Result.success(it.toShelfCourses()) }, 8).distinctUntilChanged()
        // onEach sits above flowOn, so loadAvailableBooks itself runs on io.
        library.onEach { loadAvailableBooks(dispatcherProvider, userRepository, it as List<ShelfCourse>?) }
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)
        val userEvents = IndexedFlowCollector(events(), 7)
        // The same event sent twice in a row reaches the handler only once.
        val distinctUserEvents = IndexedFlowCollector(userEvents, 9).distinctUntilChanged()
        // There is no flowOn here, so the handler runs in viewModelScope's context and is handed
        // dataScope and the repository.
        distinctUserEvents.onEach(UserLaunchCoroutine(dataScope, userRepository, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
    }
}
