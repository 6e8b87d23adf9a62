package explore

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import explore.ui.SearchConceptsEvent
import explore.ui.SearchRelatedTitlesEvent

/**
 * Retry of a failed explore load: [index] 0 (popular concepts) and 1 (most searched, which come
 * from the same result) search concepts again, 2 searches related titles again, each for the
 * current query.
 */
class ChoiceChange(private val viewModel: ExploreViewModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        val query = viewModel.state.value.searchQuery.trim()
        when (index) {
            0, 1 -> viewModel.send(SearchConceptsEvent(query))
            else -> viewModel.send(SearchRelatedTitlesEvent(query))
        }
    }
}
