package explore

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import explore.ui.CourseState
import explore.ui.searchConceptsBlock
import explore.ui.searchRelatedTitlesBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The explore tab's transformLatest steps; [index] picks one:
 * 0: (query, state) -> the concept search's results (searchConceptsBlock),
 * else: (query, state) -> the related titles search's results (searchRelatedTitlesBlock).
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
            else -> searchRelatedTitlesBlock(viewModel).invoke(collector, value as Pair<String, CourseState>)
        }
    }
}
