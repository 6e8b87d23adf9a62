package explore.ui

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import app.deck.SearchParams2 as ConceptSearchRequest
import app.deck.SearchParams as RelatedTitlesRequest

/**
 * Marks concepts and searches as loading, starts a concept search for the query
 * and emits the search results.
 */
internal fun searchConceptsBlock(
    viewModel: ExploreViewModel
): suspend FlowCollector<Any?>.(Pair<String, CourseState>) -> Unit = { (query, state) ->
    viewModel.dispatch(SetConcepts(state.concepts.data as List<*>, true, null), Dispatchers.Main)
    viewModel.dispatch(SetSearchResults(state.searches.data as List<*>, true, null), Dispatchers.Main)
    viewModel.getPopularConcepts.submitParams(ConceptSearchRequest(state.courseId!!, query))
    emitAll(viewModel.getPopularConcepts.getFlow().flowOn(Dispatchers.IO))
}

/**
 * Marks related courses as loading, starts a related titles search for the query
 * and emits the search results.
 */
internal fun searchRelatedTitlesBlock(
    viewModel: ExploreViewModel
): suspend FlowCollector<Any?>.(Pair<String, CourseState>) -> Unit = { (query, state) ->
    viewModel.dispatch(SetRelatedCourses(state.relatedCourses.data as List<*>, true, null), Dispatchers.Main)
    viewModel.getRelatedTitles.submitParams(RelatedTitlesRequest(state.courseId!!, query))
    emitAll(viewModel.getRelatedTitles.getFlow().flowOn(Dispatchers.IO))
}
