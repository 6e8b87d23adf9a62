package app.course.sync

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull

/**
 * Mode 0 reads only the course cache. Any other mode observes with the repository's default
 * policy and passes on only the courses it loads.
 */
class CourseQueryCollector(private val mode: Int, private val courseRepository: CourseRepositoryV2) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * The input must be a non-null String course id, or the cast throws.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, input: Any?) {
        when (mode) {
            0 -> return flowCollector.emitAll(
                courseRepository.observe(input as String, FetchPolicy.CacheOnly)
            );
            else -> return flowCollector.emitAll(
                courseRepository.observe(input as String).mapNotNull { it.getOrNull() }
            );
        }
    }
}
