/*
 * Wraps the awards view model's dispatch as a suspend function, and also offers a plain dispatch
 * for callers that don't suspend.
 */
package app.course.state

import com.landeto.redi.ui.screen.awards.AwardsViewModel

class DispatchEventAdapter(
    private val viewModel: AwardsViewModel
) : suspend (CourseAction) -> Unit {
    override suspend fun invoke(event: CourseAction) {
        viewModel.dispatch(event)
    }

    fun dispatch(event: CourseAction) = viewModel.dispatch(event)
}
