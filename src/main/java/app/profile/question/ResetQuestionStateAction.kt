/*
 * Reacts to a completed logout by clearing the shared boolean flag, then dispatches a DataError
 * built from the invalid-token string resource.
 */
package app.profile.question

import app.auth.LogoutCompletedState
import com.landeto.redi.R
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ResetQuestionStateAction(
    private val state: MutableStateFlow<Boolean>,
    private val viewModel: ProfileQuestionViewModel
) : suspend (LogoutCompletedState) -> Unit {
        /**
         * The logout state's contents are never read.
         */
        override suspend fun invoke(shouldLogout: LogoutCompletedState) {
        state.value = false

        viewModel.dispatch(DataError(R.string.invalid_token_restart_again, true, false), viewModel.dispatchers.io)
    }
}
