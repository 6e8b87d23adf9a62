package explore

import app.deck.SearchParams
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import explore.ui.CourseState
import explore.ui.searchConceptsBlock
import explore.ui.searchRelatedTitlesBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The explore tab's transformLatest steps; [index] picks one:
 * 0: (query, state) -> the concept search's results (searchConceptsBlock),
 * 1: (query, state) -> the related titles search's results (searchRelatedTitlesBlock),
 * 2: course id -> the current query, so that a new course is searched with it,
 * else: course id -> the course's related titles for the current query.
 */
@Suppress("UNCHECKED_CAST")
class ExploreItemTransformLambda(
    completion: Continuation<*>?,
    private val viewModel: ExploreViewModel,
    private val index: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (index) {
            0 -> searchConceptsBlock(viewModel).invoke(collector, value as Pair<String, CourseState>)
            1 -> searchRelatedTitlesBlock(viewModel).invoke(collector, value as Pair<String, CourseState>)
            2 -> collector.emit(viewModel.state.value.searchQuery.trim())
            else -> {
                val query = viewModel.state.value.searchQuery.trim()
                collector.emit(viewModel.getRelatedTitles.fetch(SearchParams(value as String, query)))
            }
        }
    }
}
