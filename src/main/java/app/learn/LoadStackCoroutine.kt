/*
 * Fetches a course's detail network-first and returns the courseId paired with that detail, in the
 * shape LoadCourseStackCoroutine.load accepts.
 */
package app.learn

import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.apollographql.apollo3.cache.normalized.FetchPolicy as CacheMode
import app.units.DispatcherHolder as DispatcherProvider
import app.content5.CourseDetail

public class LoadStackCoroutine(
    private val repository: CourseRepositoryV2,
    private val viewModel: LearnViewModelV2,
    private val dispatcherProvider: DispatcherProvider,
) {
    public suspend fun load(courseId: String): Pair<String, CourseDetail?> {
        val courseResult = repository.getCourseDetail(courseId, CacheMode.NetworkFirst)
        // On failure CourseLoadFailed is dispatched, but the pair is still returned with a null
        // detail, so the caller always receives the courseId.
        if (courseResult.exceptionOrNull() != null) {
            viewModel.dispatch(CourseLoadFailed, dispatcherProvider.main)
        }

        return courseId to courseResult.getOrNull()
    }
}
