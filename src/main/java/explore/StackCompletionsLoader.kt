package explore

import app.analytics.events2.CardProgressRepository
import app.learn.StackDisplayItemWithCards
import com.landeto.redi.data.Loadable
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * transformLatest step of the explore tab: for the shown concepts, emits each stack's card
 * completions in list order. A stack that fails is logged and gives an empty map.
 */
class StackCompletionsLoader(
    private val repository: CardProgressRepository
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, concepts: Any?) {
        val stacks = ((concepts as Loadable<*>).data as List<*>?).orEmpty().filterIsInstance<StackDisplayItemWithCards>()
        for (stack in stacks) {
            val result = repository.fetchCacheFirst(stack.stack.stackId)
            result.onFailure { Timber.e(it, "Failed to get stack card progress") }
            collector.emit(result.getOrDefault(emptyMap()))
        }
    }
}
