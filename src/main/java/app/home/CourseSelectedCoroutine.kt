/*
 * Dispatches a course selection on the main dispatcher; the provider must be a DispatcherHolder or
 * the cast throws.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import app.units.DispatcherHolder

suspend fun selectCourse(model: TopLevelViewModel, courseId: String) {
    model.dispatch(
        CourseSelected2(courseId),
        (model.dispatcherProvider as DispatcherHolder).main
    )
}
