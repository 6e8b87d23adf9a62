package app.login2

import app.auth.VerifyLoginOtpAction
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SubmitLoginAction(
    private val viewModel: LoginViewModel,
    private val uiState: LoginUiState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Marks the OTP as submitted on the main dispatcher first, so the UI reflects the submission
     * before verification runs on the IO dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatch(LoginEventFieldUpdate.INSTANCE, viewModel.dispatcherProvider.main)
        val authViewModel = viewModel.userIdentityManager
        val email = uiState.email
        // Throws if no OTP is set, so this must only run once an OTP has been entered.
        val otp = uiState.otp!!
        val name = uiState.fullName
        withContext(
            authViewModel.dispatcherProvider.io,
            VerifyLoginOtpAction(
                authViewModel = authViewModel,
                loginOtp = otp,
                fullName = name,
                email = email,
                onStudy = OtpStudyCallback(viewModel, null),
                onSignUp = OtpSignUpCallback(viewModel, null),
                onLogin = OtpLoginCallback(viewModel, null),
                null,
            )
        )
    }
}
