package explore.ui

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Flow collector shared by several explore flows; [caseIndex] selects how each value
 * is mapped before it is passed on to [collector].
 *
 * caseIndex 0: SearchConceptsEvent -> Pair(trimmed query, current search state)
 * caseIndex 1: SearchRelatedTitlesEvent -> Pair(trimmed query, current search state)
 * caseIndex 2: String (courseId) -> loaded course, or null on failure
 * caseIndex 3: DefaultAction -> current course id
 * caseIndex 4: Map<String, Boolean> -> Unit after dispatching the card completions
 * other: CloseAction -> current course id
 */
class ExploreSearchFlowLambda(
    private val collector: FlowCollector<Any?>,
    private val viewModel: ExploreViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Sink shared by several explore flows. caseIndex picks the cast and mapping for every value,
     * so a value of any other type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val action = value as SearchConceptsEvent
                // The query is trimmed, so queries differing only in outer whitespace are emitted
                // alike.
                val query = action.searchQuery.trim()
                collector.emit(Pair(query, viewModel.state.value))
            }
            1 -> {
                val action = value as SearchRelatedTitlesEvent
                val query = action.searchQuery.trim()
                collector.emit(Pair(query, viewModel.state.value))
            }
            2 -> {
                val courseId = value as String
                // A cache-first load; a failed result is passed on as null.
                val result = viewModel.courseRepositoryV2.getCourseDetail(courseId = courseId, fetchPolicy = FetchPolicy.CacheFirst)
                collector.emit(result.getOrNull())
            }
            3 -> {
                value as DefaultAction
                // Throws ClassCastException unless the current search state is a CourseState.
                val courseId = (viewModel.state.value as CourseState).courseId
                collector.emit(courseId)
            }
            4 -> {
                // Type arguments are erased, so this cast checks only that the value is a Map.
                val result = value as Map<String, Boolean>
                // Completions are dispatched on the main dispatcher before Unit is passed on.
                viewModel.dispatch(UpdateCardCompletions(result), Dispatchers.Main)
                collector.emit(Unit)
                return
            }
            else -> {
                value as CloseAction
                // Same precondition as case 3: the search state must be a CourseState.
                val courseId = (viewModel.state.value as CourseState).courseId
                collector.emit(courseId)
                return
            }
        }
    }
}
