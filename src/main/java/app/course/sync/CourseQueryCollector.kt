package app.course.sync

import app.context.FetchPolicy
import app.ui2.FlowAdapter
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.flow.FlowCollector
import util.AppUtils

/**
 * Mode 0 reads only the course cache. Any other mode observes with the repository's default
 * policy, wrapped in FlowAdapter with 19.
 */
class CourseQueryCollector(private val mode: Int, private val courseRepository: CourseRepositoryV2) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * The input must be a non-null String course id, or the cast throws.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, input: Any?) {
        when (mode) {
            0 -> return AppUtils.emitAll(
                courseRepository.observeCourse(input as String, FetchPolicy.CacheOnly),
                flowCollector
            );
            else -> return AppUtils.emitAll(
                FlowAdapter(
                    courseRepository.observeCourse(input as String),
                    19
                ), flowCollector
            );
        }
    }
}
