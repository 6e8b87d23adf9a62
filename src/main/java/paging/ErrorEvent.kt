package paging

import app.analytics.events2.CardProgressRepository
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * HistoryViewModel's progress step (index 5): for each course id it watches the course's
 * progress summary, cached first and then from the network, and passes it downstream.
 */
class ErrorEvent(
    private val completion: Any?,
    private val repository: CardProgressRepository,
    private val index: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, courseId: Any?) {
        collector.emitAll(repository.observeCourses(courseId as String?, FetchPolicy.CacheAndNetwork))
    }
}
