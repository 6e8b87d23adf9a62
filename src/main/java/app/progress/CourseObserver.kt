/*
 * Handles each course result. A failure is logged through Timber and nothing is dispatched. A
 * success dispatches UpdateCourseAction to the progress model on the holder's main dispatcher.
 */
package app.progress

import app.content5.CourseDetail
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel
import timber.log.Timber

class CourseObserver(
    private val model: ProgressViewModel,
    private val dispatcher: DispatcherHolder
) : suspend (Result<CourseDetail>) -> Unit {
    override suspend fun invoke(result: Result<CourseDetail>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.e(error, "Error observing course")
        }
        if (result.isSuccess) {
            // The cast runs only in the success branch, where the Result holds a CourseDetail
            // value.
            val course = result.getOrNull() as CourseDetail
            val dispatcher2 = (dispatcher as DispatcherHolder).main
            model.dispatch(UpdateCourseAction(course), dispatcher2)
        }
    }
}
