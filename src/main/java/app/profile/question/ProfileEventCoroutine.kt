/*
 * Persists the current selection for save actions. SaveSubjectIds and SaveCourseIds both pass the
 * state's currentSelectedIds to the matching onboarding repository method, and any other action
 * does nothing.
 */
package app.profile.question

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

class ProfileEventCoroutine(private val viewModel: ProfileQuestionViewModel) {

    suspend fun invokeSuspend(event: ProfileQuestionAction) {
        when (event) {
            is SaveSubjectIds -> viewModel.onBoardingRepository.saveSubjectIds(viewModel.state().value.currentSelectedIds)
            is SaveCourseIds -> viewModel.onBoardingRepository.saveCourseIds(viewModel.state().value.currentSelectedIds)
            else -> Unit
        }
    }
}
