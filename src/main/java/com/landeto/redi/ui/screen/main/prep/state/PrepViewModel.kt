/*
 * Holds the prep screen's state and keeps it in step with stored data. The persisted book content
 * id is read into state, and each change of that id in state is written back and used to load the
 * book and its progress. A loaded book in turn drives the "for you" content lookup. Every update
 * goes through onEvent as a PrepEvent, which PrepViewModelEventMapper turns into a (State) ->
 * State function, so the init flows react to state that their own events produced.
 */
package com.landeto.redi.ui.screen.main.prep.state

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.landeto.redi.data.book.BookRepository
import com.landeto.redi.data.progress.ProgressRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.BookProgress
import yd.Chapter
import model.ChapterActivity
import yd.BookModel.Book
import app.units.TimeProvider
import source.ProgressFlowSource
import tour.TourGuide.TourState

/**
 * The opt-in is needed for flatMapLatest, which the init chains use to switch to a new source
 * flow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PrepViewModel(
    private val bookRepository: BookRepository,
    private val progressRepository: ProgressRepository,
    private val progressFlowSource: ProgressFlowSource,
    private val persistedAppStateRepository: PersistedAppStateRepository,
    timeProvider: TimeProvider,
) : BaseViewModel<PrepViewModel.State, PrepViewModel.PrepEvent>(
    initialState = State(null, null, null, null, emptyList(), TourState()),
    reducer = PrepViewModelEventMapper,
) {

    /**
     * Events are the only input to state; the init chains emit four of these, while
     * ExpandedChapterChanged and Tour are not produced in this class.
     */
    sealed interface PrepEvent {
        data class BookChanged(val book: Book) : PrepEvent

        data class BookContentIdChanged(val bookContentId: String) : PrepEvent

        data class ExpandedChapterChanged(val expandedChapter: Chapter) : PrepEvent

        data class ForYouContentChanged(val content: List<ChapterActivity>) : PrepEvent

        data class ProgressChanged(val progress: BookProgress) : PrepEvent

        data class Tour(val tourState: TourState) : PrepEvent
    }

    /**
     * Every nullable field starts as null, forYouContent as an empty list and tourState as a
     * default TourState, so the init chains that filter out nulls stay idle until a content id
     * arrives.
     */
    data class State(
        val bookContentId: String?,
        val book: Book?,
        val bookProgress: BookProgress?,
        val expandedChapter: Chapter?,
        val forYouContent: List<ChapterActivity>,
        val tourState: TourState
    )

    /**
     * Maps each event to the state change it causes.
     */
    object PrepViewModelEventMapper : Function1<PrepEvent, (State) -> State> {

        /**
         * The when is exhaustive over the sealed PrepEvent, so a new event subtype fails to
         * compile until it gets a handler here.
         */
        override fun invoke(event: PrepEvent): (State) -> State = when (event) {
            is PrepEvent.BookContentIdChanged -> BookContentIdHandler(event)
            is PrepEvent.BookChanged -> BookChangedHandler(event)
            is PrepEvent.ForYouContentChanged -> ForYouContentHandler(event)
            is PrepEvent.ProgressChanged -> ProgressHandler(event)
            is PrepEvent.ExpandedChapterChanged -> ExpandedChapterHandler(event)
            is PrepEvent.Tour -> TourHandler(event)
        }

    }

    /**
     * Each chain below watches one part of state through distinctUntilChanged, so an equal id or
     * book emitted again causes no second write or reload. flatMapLatest cancels the flow for the
     * old id or book when a new one arrives: switching from id a to id b stops a's book and
     * progress updates from reaching state.
     */
    init {
        // Restores the selected book on a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Runs for as long as viewModelScope lives and turns each stored id into an event; an
            // id equal to the one already mapped from state is dropped by distinctUntilChanged in
            // the write-back chain, so it is not written again.
            persistedAppStateRepository.bookContentIdFlow(timeProvider).collect { bookContentId ->
                onEvent(PrepEvent.BookContentIdChanged(bookContentId))
            }
        }

        /**
         * Take actions when the contentId changes.
         */
        state
            .map { it.bookContentId }
            .distinctUntilChanged()
            .onEach { bookContentId ->
                persistedAppStateRepository.setBookContentId(bookContentId, timeProvider)
            }
            .launchIn(viewModelScope)

        /**
         * Load the book whenever the contentId changes.
         */
        state
            .map { it.bookContentId }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { bookContentId -> bookRepository.bookFlow(bookContentId) }
            .map { book -> PrepEvent.BookChanged(book) }
            .onEach(::onEvent)
            .launchIn(viewModelScope)

        /**
         * Follow the progress of the current book.
         */
        state
            .map { it.bookContentId }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { bookContentId -> progressRepository.bookProgressFlow(bookContentId) }
            .distinctUntilChanged()
            .map { progress -> PrepEvent.ProgressChanged(progress) }
            .onEach(::onEvent)
            .launchIn(viewModelScope)

        /**
         * Follow the "for you" content of the current book.
         */
        state
            .map { it.book }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { book -> progressFlowSource.getFlow(book) }
            .map { content -> PrepEvent.ForYouContentChanged(content) }
            .onEach(::onEvent)
            .launchIn(viewModelScope)
    }
}
