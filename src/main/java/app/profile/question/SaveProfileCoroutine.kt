/*
 * Reads the view model state once and, when screen data is present, dispatches a
 * ScreenInitializeAction on the IO dispatcher.
 */
package app.profile.question

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

class SaveProfileCoroutine(private val viewModel: ProfileQuestionViewModel) {

    suspend fun invokeSuspend() {
        // Reading the value once means the question id, screen data and selected ids all come from
        // the same state object.
        val profileQuestionState = viewModel.state().value
        // Without screen data nothing is initialized again and no action runs.
        val screenData = profileQuestionState.currentScreenData ?: return
        val dispatcher = viewModel.dispatchers.io

        val action = ScreenInitializeAction(
            id = profileQuestionState.currentQuestionId,
            screenContentData = screenData,
            selectedChoiceIds = profileQuestionState.currentSelectedIds
        )

        viewModel.dispatch(action, dispatcher)
    }
}
