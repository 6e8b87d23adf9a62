/*
 * Trims the email in the given state and passes it to the user identity manager's performLogin,
 * along with two objects built around the view model for the access token and for errors.
 */
package app.login2

import com.landeto.redi.ui.screen.auth.login.LoginViewModel

class LoginSubmitAction(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(state: LoginUiState) {
        val email = state.email.trim().toString()
        val submitAccessToken = SubmitAccessToken(viewModel)
        val applyErrorState = ApplyErrorState(viewModel)
        val authViewModel = viewModel.userIdentityManager
        authViewModel.performLogin(email, submitAccessToken, applyErrorState)
    }
}
