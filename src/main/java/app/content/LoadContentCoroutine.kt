/*
 * Wraps each course it receives in a CourseChanged event and dispatches it to the view model. The
 * main dispatcher is read from the holder at call time.
 */
package app.content

import app.units.DispatcherHolder as DispatcherProvider
import app.content5.CourseDetail as Course
import com.landeto.redi.ui.components.contentCardList.ContentCardGridViewModel

class LoadContentCoroutine(
    private val contentViewModel: ContentCardGridViewModel,
    private val dispatchers: DispatcherProvider,
) : suspend (Course) -> Unit {

    override suspend fun invoke(course: Course) {
        val dispatcher = dispatchers.main
        contentViewModel.dispatch(CourseChanged(course), dispatcher)
    }
}
