/*
 * Handles a set of selection choices by dispatching two events on the IO dispatcher, in order. The
 * first is a screen load that keeps the request's id and content but sends an empty choice list.
 * The second asks to load the selected courses from the given choices.
 */
package app.profile.question

import app.units.DispatcherHolder
import com.landeto.redi.data.selection.SelectionChoiceData
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

class ProfileChoicesCollector(
    private val viewModel: ProfileQuestionViewModel,
    private val request: ScreenInitializeAction
) {
    suspend operator fun invoke(choices: List<SelectionChoiceData>) {
        viewModel.dispatch(
            event = ScreenLoadAction(
                id = request.id,
                screenContentData = request.screenContentData,
                choices = emptyList()
            ),
            dispatcher = (viewModel.dispatchers as DispatcherHolder).io
        )

        viewModel.dispatch(
            event = LoadSelectedCourses(choices),
            dispatcher = (viewModel.dispatchers as DispatcherHolder).io
        )
    }
}
