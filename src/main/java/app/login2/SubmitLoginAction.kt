/*
 * Submits the entered OTP. It first dispatches a field update on the main dispatcher, then runs
 * VerifyLoginOtpAction on the IO dispatcher, sending a logged-in user to LoginEventCollector and
 * errors to LoginEffectCollector.
 */
package app.login2

import app.auth.VerifyLoginOtpAction
import app.content3.LoggedInUser
import com.uxcam.UXCam
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SubmitLoginAction(
    private val viewModel: LoginViewModel,
    private val uiState: LoginUiState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatch(LoginEventFieldUpdate.INSTANCE, viewModel.dispatcherProvider.main)
        val authViewModel = viewModel.userIdentityManager
        // uiState must hold both otp and passwordRequestAccessToken. A null otp throws
        // NullPointerException here, and a null token throws inside the IO block.
        val otp = uiState.otp!!
        val name = uiState.fullName
        // Only the verification runs on IO. The field-update dispatch before it has already been
        // sent to the main dispatcher.
        withContext(viewModel.dispatcherProvider.io) {
            VerifyLoginOtpAction(
                owner = authViewModel,
                otp = otp,
                userName = name,
                verificationToken = uiState.passwordRequestAccessToken!!,
                beforeVerify = { UXCam.allowShortBreakForAnotherApp(false) },
                onLoggedIn = { LoginEventCollector(viewModel)(it as LoggedInUser) },
                onError = LoginEffectCollector(viewModel),
            )()
        }
    }
}
