package app.profile.question

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The course pages of [upstream] narrowed to the subject [tag] (kind 1, the one [PairMapper]
 * builds; any other kind narrows them with [OnLoginError]).
 */
class SearchMathRenderer(private val upstream: Flow<Any>, private val tag: String, private val kind: Int) : Flow<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any>) =
        upstream.collect(TaggedFlowCollector(collector as FlowCollector<Any?>, tag, if (kind == 1) 0 else 1))
}
