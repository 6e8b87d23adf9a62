package explore.ui

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import requests.ConceptSearchRequest
import requests.RelatedTitlesRequest

/**
 * Marks concepts and searches as loading, starts a concept search for the query
 * and emits the search results.
 */
internal fun searchConceptsBlock(
    viewModel: ExploreViewModel
): suspend FlowCollector<Any?>.(Pair<String, ExploreState>) -> Unit = { (query, state) ->
    viewModel.updateState(ConceptsLoadingUpdate(state.concepts.data as List<*>, true, null), Dispatchers.Main)
    viewModel.updateState(SearchesLoadingUpdate(state.searches.data as List<*>, true, null), Dispatchers.Main)
    viewModel.conceptSearch.search(ConceptSearchRequest(state.courseId!!, query))
    emitAll(viewModel.conceptSearch.results().flowOn(Dispatchers.IO))
}

/**
 * Marks related courses as loading, starts a related titles search for the query
 * and emits the search results.
 */
internal fun searchRelatedTitlesBlock(
    viewModel: ExploreViewModel
): suspend FlowCollector<Any?>.(Pair<String, ExploreState>) -> Unit = { (query, state) ->
    viewModel.updateState(RelatedCoursesLoadingUpdate(state.relatedCourses.data as List<*>, true, null), Dispatchers.Main)
    viewModel.relatedTitlesSearch.search(RelatedTitlesRequest(state.courseId!!, query))
    emitAll(viewModel.relatedTitlesSearch.results().flowOn(Dispatchers.IO))
}
