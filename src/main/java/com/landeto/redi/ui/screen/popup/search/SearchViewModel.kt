/*
 * Backs a search popup by merging the locally stored book list and dictionary definitions into one
 * pool of searchable items, filtering that pool by title once the query settles, and keeping
 * recent searches. Incoming data and user actions are all wrapped as SearchEvent values and passed
 * to onEvent. The eventMapper handed to BaseViewModel with the initial State turns each event into
 * a State-to-State change. The init block starts five collectors in viewModelScope. Two of them
 * listen to the view model's own event stream, so a query or category event both updates state and
 * triggers filtering or the recording of a recent search.
 */
package com.landeto.redi.ui.screen.popup.search

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import books.BookListing
import com.landeto.redi.R
import com.landeto.redi.data.book.BookListRepository
import com.landeto.redi.data.dictionary.Dictionary
import com.landeto.redi.data.dictionary.WordDefinition
import com.landeto.redi.data.repository.Repository
import com.landeto.redi.data.search.CategoryItem
import com.landeto.redi.data.search.RecentSearch
import com.landeto.redi.data.search.SearchCategory
import com.landeto.redi.data.search.SearchRepository
import com.landeto.redi.data.search.SearchResult
import di.AppDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import text.UiText
import theme.AppColors
import z1.u_2

/**
 * The opt-in is required because debounce, used in the query pipeline, is marked FlowPreview.
 */
@OptIn(FlowPreview::class)
class SearchViewModel(
    bookListRepository: BookListRepository,
    dictionary: Dictionary,
    repository: SearchRepository,
    dependencies: AppDependencies,
) : BaseViewModel<SearchViewModel.State, SearchViewModel.SearchEvent>(
    State(
        query = "",
        selectedCategory = null,
        categories = defaultCategories,
        items = emptyList(),
        results = emptyList(),
        filteredResults = emptyList(),
        recentSearches = emptyList(),
    ),
    eventMapper,
) {

    /**
     * items is the pool, with book entries first and word entries after them. results holds the
     * title matches for the settled query. In the code shown, filteredResults is set only by the
     * initial value and Reset, and categories is never changed by any event.
     */
    data class State(
        val query: String,
        val selectedCategory: SearchCategory?,
        val categories: List<CategoryItem>,
        val items: List<SearchResult>,
        val results: List<SearchResult>,
        val filteredResults: List<SearchResult>,
        val recentSearches: List<RecentSearch>,
    )


    /**
     * Because the interface is sealed, the when in eventMapper covers every subtype without an
     * else, so a new event type needs a matching branch there.
     */
    sealed interface SearchEvent {
        /**
         * The query is turned into text with toString in two places: the mapper, which stores it
         * in State, and the filter pipeline in init.
         */
        data class SearchQueryChanged(val query: u_2) : SearchEvent

        data class CategorySelected(val category: SearchCategory) : SearchEvent

        /**
         * Never carries null, because init maps a null book list to an empty one first.
         */
        data class BookListLoaded(val books: List<BookListing.Book>) : SearchEvent

        data class DefinitionsLoaded(val results: List<WordDefinition>) : SearchEvent

        data class RecentsUpdated(val searches: List<RecentSearch>) : SearchEvent

        /**
         * Emitted only by the debounced filter pipeline in init.
         */
        data class FilteredResultsChanged(val results: List<SearchResult>) : SearchEvent

        /**
         * Clears everything except categories, which keeps the default list.
         */
        object Reset : SearchEvent
    }

    companion object {
        /**
         * Built in the order Titles, Keywords, Authors, which becomes the order of
         * State.categories from the start.
         */
        val defaultCategories = arrayOf(
            CategoryItem(
                UiText.Plain("Titles"),
                AppColors.titles,
                R.drawable.ic_search_titles,
                SearchCategory.Title
            ),
            CategoryItem(
                UiText.Plain("Keywords"),
                AppColors.keywords,
                R.drawable.ic_search_compass,
                SearchCategory.Keyword
            ),
            CategoryItem(
                UiText.Plain("Authors"),
                AppColors.authors,
                R.drawable.ic_search_author,
                SearchCategory.Author
            )
        ).toList()

        // Turns each event into a change of the screen state
        private val eventMapper: (SearchEvent) -> (State) -> State = { event ->
            rl.a_2.a.b("event=$event")
            when (event) {
                is SearchEvent.BookListLoaded -> { state ->
                    state.copy(
                        items = event.books.mapIndexed { index, book ->
                            SearchResult(
                                iconRes = R.drawable.ic_default_book,
                                title = book.title,
                                itemDetail = book.isbn13
                            )
                        } + state.items.filter { it.iconRes == R.drawable.ic_word }
                    )
                }

                is SearchEvent.DefinitionsLoaded -> { state ->
                    var definitions = state.items.filter { it.iconRes != R.drawable.ic_word }
                    // Keeps the current book items and replaces any earlier definitions with the
                    // words of this emission.
                    state.copy(
                        items = definitions +
                                event.results.mapIndexed { index, word ->
                                    SearchResult(
                                        iconRes = R.drawable.ic_word,
                                        title = word.directPositive,
                                        itemDetail = word.definition
                                    )
                                }
                    )
                }

                is SearchEvent.FilteredResultsChanged -> { state ->
                    state.copy(results = event.results)
                }

                is SearchEvent.CategorySelected -> { state ->
                    state.copy(selectedCategory = event.category)
                }

                is SearchEvent.RecentsUpdated -> { state ->
                    state.copy(recentSearches = event.searches)
                }

                is SearchEvent.SearchQueryChanged -> { state ->
                    state.copy(query = event.query.toString())
                }

                is SearchEvent.Reset -> { state ->
                    state.copy(
                        query = "",
                        selectedCategory = null,
                        items = emptyList(),
                        recentSearches = emptyList(),
                        results = emptyList(),
                        filteredResults = emptyList(),
                    )
                }
            }
        }
    }

    /**
     * The collectors are launched in viewModelScope, so they are cancelled when the view model is
     * cleared.
     */
    init {
        // The book list is read with the Local strategy. flowOn moves the repository work,
        // distinctUntilChanged and the null-to-empty mapping onto IO, while onEach still runs in
        // the scope's own context. For example, if 2 books and 3 words are shown and a new list of
        // 4 books arrives, items becomes 4 books followed by the same 3 words.
        bookListRepository.books(Unit, Repository.RepositoryStrategy.Local)
            .distinctUntilChanged()
            .map { it.orEmpty() }
            .flowOn(Dispatchers.IO)
            .onEach { onEvent(SearchEvent.BookListLoaded(it)) }
            .launchIn(viewModelScope)

        // Unlike the book flow, repeated emissions are not de-duplicated here, and each one goes
        // through the DefinitionsLoaded branch.
        dictionary.definitions(Unit, true)
            .flowOn(Dispatchers.IO)
            .onEach { onEvent(SearchEvent.DefinitionsLoaded(it)) }
            .launchIn(viewModelScope)

        // as soon as the user opens this, show recents
        repository.recentSearches()
            .distinctUntilChanged()
            .onEach { onEvent(SearchEvent.RecentsUpdated(it)) }
            .launchIn(viewModelScope)

        // Only queries that stay unchanged for 500 ms pass. If "abc" settles, then "abcd" is typed
        // and erased back to "abc" within 500 ms, distinctUntilChanged drops the repeat. The
        // filter reads state.value.items at the moment the query settles. A book or definition
        // emission that arrives later therefore does not refresh results until a different query
        // settles.
        events()
            .filterIsInstance<SearchEvent.SearchQueryChanged>()
            .map { it.query.toString() }
            .debounce(500L)   // search after the user slows down
            .distinctUntilChanged()
            .map { query ->
                state.value.items.filter { it.title.contains(query, ignoreCase = true) }
            }
            .distinctUntilChanged()
            .onEach { onEvent(SearchEvent.FilteredResultsChanged(it)) }
            .launchIn(viewModelScope)

        // Every CategorySelected event, including a repeat of the same category, builds a
        // RecentSearch from the query held in state at that moment. An empty query is passed on as
        // "".
        events()
            .filterIsInstance<SearchEvent.CategorySelected>()
            .map { RecentSearch(state.value.query, it.category) }
            .onEach { repository.addRecentSearch(it) }
            .launchIn(viewModelScope)
    }
}
