/*
 * Keeps the Learn screen's state and updates it only through events. Collectors turn the tour
 * state, the persisted app state and the clock into events, and sendEvent passes each event to the
 * reducer. Flows over the state then load further data: a new bookContentId loads the book, and a
 * new book starts a progress flow whose values are also saved to persisted app state. Each chain
 * runs only when its field changes, and flatMapLatest drops the previous book's flow when a new
 * value arrives.
 */
package com.landeto.redi.ui.screen.main.learn

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.landeto.redi.data.book.BookRepository
import com.landeto.redi.data.progress.ProgressRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import common.AppClock
import common.TourStateProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import yd.BookModel as BookContent
import model.BookProgress
import yd.Chapter
import model.ChapterActivity
import tour.TourGuide

/**
 * tourStateProvider is not stored as a property and is used only inside init; the state starts as
 * a default State with no book.
 */
class LearnViewModel(
    private val bookRepository: BookRepository,
    private val progressRepository: ProgressRepository,
    private val persistedAppStateRepository: PersistedAppStateRepository,
    tourStateProvider: TourStateProvider,
) : BaseViewModel<LearnViewModel.State, LearnViewModel.Event>(
    LearnViewModel.State(),
    reducer,
) {
    init {
        // The same clock gives the first date and every hourly re-read below.
        val clock = AppClock

        // Collection runs on Dispatchers.IO until viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            tourStateProvider.tourState.collect { tourState ->
                sendEvent(Event.Tour(tourState))
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Every emission sends an event, even one that repeats the same id; the book chain
            // below ignores repeats through distinctUntilChanged.
            persistedAppStateRepository.persistedAppState.collect { appState ->
                sendEvent(Event.BookContentIdChanged(appState.bookContentId))
            }
        }

        // Each distinct displayDate that the state emits calls tourStateProvider.refresh(), so a
        // new day refreshes the tour state.
        state.map { it.displayDate }
            .distinctUntilChanged()
            .onEach { tourStateProvider.refresh() }
            .launchIn(viewModelScope)

        // Loads the book whenever the selected book content id changes.
        state.map { it.bookContentId }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { bookContentId -> bookRepository.getBook(bookContentId) }
            .map { book -> Event.BookChanged(book) }
            .onEach(::sendEvent)
            .launchIn(viewModelScope)

        // Observes the progress of the current book.
        state.map { it.book }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { book -> progressRepository.getBookProgress(book) }
            .onEach { progress -> persistedAppStateRepository.saveBookProgress(progress) }
            .map { progress -> Event.ProgressChanged(progress) }
            .onEach(::sendEvent)
            .launchIn(viewModelScope)

        // Gives the first real date, and starts the hourly loop below, which only runs after a
        // date event.
        viewModelScope.launch {
            sendEvent(Event.CurrentDisplayDateChanged(clock.currentDisplayDate()))
        }

        // An hour after each date event the clock is read again and the date sent again, so the
        // check repeats hourly and displayDate moves on to a new day within an hour. An unchanged
        // date leaves the state as it is.
        events.filterIsInstance<Event.CurrentDisplayDateChanged>()
            .debounce(3_600_000L)
            .onEach {
                // If the hour passes on the same day, this sends an equal date, which keeps the
                // hourly loop going.
                val displayDate = clock.currentDisplayDate()
                sendEvent(Event.CurrentDisplayDateChanged(displayDate))
            }
            .launchIn(viewModelScope)
    }

    /**
     * Inputs to the reducer; some are sent from this class and the others from outside it.
     */
    sealed interface Event {
        object NoOp : Event

        object Idle : Event

        object Reset : Event

        /**
         * The reducer uses List minus, which removes only the first matching id; an id that is not
         * in the list leaves it unchanged.
         */
        data class PinnedChapterActivityCardDismissed(val activityContentId: String) : Event

        data class PinnedChapterChanged(val pinnedChapter: Chapter) : Event

        data class BookChanged(val book: BookContent.Book) : Event

        data class CurrentDisplayDateChanged(val displayDate: String) : Event

        data class BookContentIdChanged(val bookContentId: String) : Event

        data class ProgressChanged(
            val progress: BookProgress,
        ) : Event

        /**
         * With shouldExpanded false, expandedChapter becomes null whichever chapter is passed.
         */
        data class ExpandedChapterChanged(
            val expandedChapter: Chapter,
            val shouldExpanded: Boolean,
        ) : Event

        data class Tour(val tourState: TourGuide.TourState) : Event
    }

    /**
     * The defaults mean no book is selected; while bookContentId and book are null, filterNotNull
     * keeps the load chains idle.
     */
    data class State(
        val displayDate: String = "",
        val bookContentId: String? = null,
        val bookChangeInProgress: Boolean = false,
        val book: BookContent.Book? = null,
        val bookProgress: BookProgress? = null,
        val expandedChapter: Chapter? = null,
        val pinnedChapter: Chapter? = null,
        val pinnedActivitiesOrder: List<String> = emptyList(),
        val chapterActivities: List<Pair<Chapter, ChapterActivity>> = emptyList(),
        val tourState: TourGuide.TourState = TourGuide.TourState(),
        val seenScrollPeekHint: Boolean = false,
        val userHasScrolled: Boolean = false,
    )

    companion object {
        // Maps each event to the state update it causes.
        private val reducer: (LearnViewModel.Event) -> (LearnViewModel.State) -> LearnViewModel.State =
            { event ->
                when (event) {
                    is LearnViewModel.Event.CurrentDisplayDateChanged -> { state -> state.copy(displayDate = event.displayDate) }
                    is LearnViewModel.Event.BookContentIdChanged -> { state -> state.copy(bookContentId = event.bookContentId) }
                    is LearnViewModel.Event.BookChanged -> { state -> state.copy(book = event.book) }
                    // NoOp and Idle return the same state they receive.
                    LearnViewModel.Event.NoOp -> { state -> state }
                    is LearnViewModel.Event.ProgressChanged -> { state -> state.copy(bookProgress = event.progress) }
                    is LearnViewModel.Event.ExpandedChapterChanged -> { state ->
                        state.copy(expandedChapter = if (event.shouldExpanded) event.expandedChapter else null)
                    }
                    is LearnViewModel.Event.PinnedChapterChanged -> { state -> state.copy(pinnedChapter = event.pinnedChapter) }
                    is LearnViewModel.Event.PinnedChapterActivityCardDismissed -> { state ->
                        state.copy(pinnedActivitiesOrder = state.pinnedActivitiesOrder - event.activityContentId)
                    }
                    is LearnViewModel.Event.Tour -> { state -> state.copy(tourState = event.tourState) }
                    LearnViewModel.Event.Idle -> { state -> state }
                    // Reset goes back to the defaults. Example: ids "a" then Reset then "a" pass
                    // distinctUntilChanged as "a", null, "a"; the null is dropped, and the second
                    // "a" loads the book again.
                    LearnViewModel.Event.Reset -> { _ -> LearnViewModel.State() }
                }
            }
    }
}
