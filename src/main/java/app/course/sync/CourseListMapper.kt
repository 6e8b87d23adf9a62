/*
 * Maps each emitted list of course identifiers to the course details found in the cache, then
 * emits that list upstream in input order.
 */
package app.course.sync

import app.content5.CourseDetail
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.flow.FlowCollector

class CourseListMapper(
    private val upstream: FlowCollector<List<CourseDetail>>,
    private val courses: CourseRepositoryV2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a List, including null, fails this cast and throws.
        var courseIds: List<*> = value as List<*>;
        var arrayList: ArrayList<CourseDetail> = ArrayList<CourseDetail>();
        var iterator: Iterator<*> = courseIds.iterator()
        while (iterator.hasNext()) {
            // Elements must be Strings; any other element throws here.
            var courseId: String = iterator.next() as String;
            // CacheOnly reads only the normalized cache, never the network.
            var result = courses.getCourseDetail(courseId, FetchPolicy.CacheOnly);
            // Courses that fail to load are skipped
            var courseDetail: CourseDetail? = result.getOrNull();
            if (courseDetail != null) {
                arrayList.add(courseDetail);
            }
        }
        // An empty identifier list still emits an empty list.
        return upstream.emit(arrayList);
    }
}
