package com.landeto.redi.ui.screen.popup.bookselection

import app.books.BookSelectionState
import app.books.EventReducer
import app.books.LoadAvailableBooks
import app.books.UserLaunchCoroutine
import app.coroutine2.IndexedFlowCollector
import app.di.EventSink
import app.units.DispatcherHolder
import app.context.g_2
import com.landeto.redi.data.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import to.i0
import vb.a_2

/**
 * State starts with a null first field and two empty lists until the library pipeline fills it.
 */
class BookSelectionViewModel(
    userRepository: UserRepository,
    dataScope: CoroutineScope,
    dispatcherProvider: DispatcherHolder
) : EventSink<BookSelectionState>(
    BookSelectionState(null, emptyList(), emptyList()),
    dispatcherProvider.default,
    EventReducer.BOOK_SELECTION
) {
    init {
        // The library is read with CacheFirst, and the book load is moved onto the io dispatcher.
        val library = a_2.D0(IndexedFlowCollector(userRepository.observeLibrary(g_2.CacheFirst), 8))
        a_2.a1(
            a_2.P0(
                a_2.k1(LoadAvailableBooks(this, dispatcherProvider, userRepository, null), library),
                dispatcherProvider.io
            ),
            i0.a1(this)
        )
        val userEvents = IndexedFlowCollector(events(), 7)
        val distinctUserEvents = a_2.D0(IndexedFlowCollector(userEvents, 9))
        // UserLaunchCoroutine is handed dataScope, a scope passed in from outside, not this view
        // model.
        a_2.a1(a_2.k1(UserLaunchCoroutine(dataScope, userRepository, null), distinctUserEvents), i0.a1(this))
    }
}
