package paging

import app.analytics.events2.CardProgressRepository
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import app.history.CompletedEventsLoaded
import app.history.completedEventsByDay
import util.CardUtils

/**
 * HistoryViewModel's progress step (index 5): for each course id it watches the progress summary
 * of the course's URN, cached first and then from the network, and passes its days with activity
 * downstream as CompletedEventsLoaded.
 */
class ErrorEvent(
    private val completion: Any?,
    private val repository: CardProgressRepository,
    private val index: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, courseId: Any?) {
        val timeZone = repository.timeProvider.timeZone()
        collector.emitAll(repository.observeCourses((courseId as String?)?.let(CardUtils::courseUrn), FetchPolicy.CacheAndNetwork)
            .map { CompletedEventsLoaded(it.completedEventsByDay(timeZone)) })
    }
}
