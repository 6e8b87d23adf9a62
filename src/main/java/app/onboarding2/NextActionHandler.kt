/*
 * Builds an error-dialog callback. Retry wins over close when both flags are set, and the dismiss
 * event is sent whether or not either flag is set.
 */
package app.onboarding2

import app.profile.question.DismissErrorMessage
import app.profile.question.ErrorDialogState
import app.profile.question.ProfileQuestionEvent

/** Runs the error's follow-up action, then dismisses the error message. */
internal fun dismissErrorAction(
    errorState: ErrorDialogState,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onEvent: (ProfileQuestionEvent) -> Unit,
): () -> Unit = {
    if (errorState.canRetry) {
        onRetry()
    } else if (errorState.canClose) {
        onClose()
    }
    onEvent(DismissErrorMessage.INSTANCE)
}
