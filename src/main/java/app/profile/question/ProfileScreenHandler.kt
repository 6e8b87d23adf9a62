/*
 * Forwards a flow of screen content to the view model as a course flow update, dispatched on the
 * IO dispatcher from its DispatcherHolder.
 */
package app.profile.question

import kotlinx.coroutines.flow.Flow
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

class ProfileScreenHandler(
    private val viewModel: ProfileQuestionViewModel
) {
    suspend operator fun invoke(screenContent: Flow<Any>) {
        viewModel.dispatch(
            event = UpdateCourseFlow(screenContent),
            dispatcher = (viewModel.dispatchers as DispatcherHolder).io
        )
    }
}
