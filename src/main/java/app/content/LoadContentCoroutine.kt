package app.content

import app.coroutines.AppDispatcherProvider
import app.coroutines.DispatcherProvider
import app.model.Course
import com.landeto.redi.ui.components.contentCardList.ContentCardGridViewModel

class LoadContentCoroutine(
    private val contentViewModel: ContentCardGridViewModel,
    private val dispatchers: DispatcherProvider,
) : suspend (Course) -> Unit {

    override suspend fun invoke(course: Course) {
        // The cast assumes an AppDispatcherProvider, and any other DispatcherProvider throws
        // ClassCastException here.
        val dispatcher = (dispatchers as AppDispatcherProvider).dispatcher
        // Each new course is sent as CourseChanged.
        contentViewModel.dispatchOn(CourseChanged(course), dispatcher)
    }
}
