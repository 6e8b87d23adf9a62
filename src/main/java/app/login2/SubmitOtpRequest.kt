/*
 * Starts an email login. It dispatches LoginEventSet.FIFTH on the main dispatcher first, then
 * calls performLogin with the trimmed email from the captured state, passing
 * SubmitOtpContinuation.submit and an ApplyLoginState as the callbacks.
 */
package app.login2

import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitOtpRequest(
    private val viewModel: LoginViewModel,
    private val uiState: LoginUiState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = (viewModel.dispatcherProvider as DispatcherHolder).main
        viewModel.dispatch(event = LoginEventSet.FIFTH, dispatcher = dispatcher)
        viewModel.userIdentityManager.performLogin(
            uiState.email.trim(),
            SubmitOtpContinuation(viewModel)::submit,
            ApplyLoginState(viewModel)
        )
    }
}
