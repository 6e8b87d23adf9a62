/*
 * Builds the continue-click callbacks for the subject and title steps. Each checks the state's
 * selection and then sends either a save event followed by ShowLoading(false), or a
 * one-selection-required error.
 */
package app.onboarding2

import app.profile.question.ProfileQuestionEvent
import app.profile.question.ProfileQuestionState
import app.profile.question.SaveSubjectSelection
import app.profile.question.SaveTitleSelection
import app.profile.question.ShowLoading
import app.profile.question.UserVisibleError
import com.landeto.redi.R

/**
 * Does nothing at all while no choice is selected; validity is only checked once a choice exists.
 */
internal fun subjectContinueClick(
    state: ProfileQuestionState,
    onEvent: (ProfileQuestionEvent) -> Unit
): () -> Unit = {
    if (state.selectedChoice != null) {
        if (state.isSelectionValid()) {
            onEvent(SaveSubjectSelection)
            onEvent(ShowLoading(false))
        } else {
            onEvent(UserVisibleError(R.string.onboarding_error_one_selection_required, false, false))
        }
    }
}

/**
 * Unlike the subject handler, a valid selection is saved even when selectedChoice is null; the
 * error appears only when a choice exists but is invalid.
 */
internal fun titleContinueClick(
    state: ProfileQuestionState,
    onEvent: (ProfileQuestionEvent) -> Unit
): () -> Unit = {
    if (state.isSelectionValid()) {
        onEvent(SaveTitleSelection)
        onEvent(ShowLoading(false))
    } else if (state.selectedChoice != null) {
        onEvent(UserVisibleError(R.string.onboarding_error_one_selection_required, false, false))
    }
}
