package app.profile.question

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

class SaveProfileCoroutine(private val viewModel: ProfileQuestionViewModel) {

    suspend fun invokeSuspend() {
        val profileQuestionState = viewModel.state().value
        // Without a courseId nothing is saved and no action runs.
        val courseId = profileQuestionState.courseId ?: return
        val dispatcher = viewModel.dispatchers.io

        val action = ScreenInitializeAction(
            selectedChoiceIds = profileQuestionState.selectedChoiceIds,
            courseId = courseId,
            subjectIds = profileQuestionState.selectedIds
        )

        // Choices and ids are taken from the state read above, and the action runs on the io
        // dispatcher.
        viewModel.runAction(action, dispatcher)
    }
}
