package app.login2

import app.content3.OtherError
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitOtpRequest(
    private val viewModel: LoginViewModel,
    private val uiState: LoginUiState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = (viewModel.dispatcherProvider as DispatcherHolder).main
        // FIFTH is sent before the login call starts, so it precedes any result event.
        viewModel.dispatch(event = LoginEventSet.FIFTH, dispatcher = dispatcher)
        // The email is trimmed, so stray surrounding whitespace never reaches the login call.
        viewModel.userRepository.requestEmailLogin(uiState.email.trim())
            .onSuccess { token -> SubmitOtpContinuation(viewModel).submit(token) }
            .onFailure { ApplyLoginState(viewModel)(OtherError(it.message)) }
    }
}
