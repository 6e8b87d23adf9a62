package app.learn

import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import app.context.CacheMode
import app.coroutines.DispatcherProvider
import app.content5.CourseDetail

public class LoadStackCoroutine(
    private val repository: CourseRepositoryV2,
    private val viewModel: LearnViewModelV2,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * A failed fetch is reported to the view model rather than thrown, and the detail comes back
     * null so the stack can still load without a header.
     */
    public suspend fun load(courseId: String): Pair<String, CourseDetail?> {
        val courseResult = repository.getCourse(courseId, CacheMode.NetworkFirst)
        if (courseResult.exceptionOrNull() != null) {
            viewModel.sendAction(CourseLoadFailed, dispatcherProvider.dispatcher)
        }

        return courseId to courseResult.getOrNull()
    }
}
