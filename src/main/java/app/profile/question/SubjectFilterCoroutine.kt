package app.profile.question

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

/** Keeps the subject the course list is filtered by; the filtered list follows [ProfileQuestionViewModel.sessionState]. */
class SubjectFilterCoroutine(private val viewModel: ProfileQuestionViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(subjectId: String) {
        viewModel.sessionState.value = subjectId
    }
}
