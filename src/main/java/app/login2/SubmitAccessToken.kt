/*
 * Handles a password-request access token: it enables UXCam's short break for another app, then
 * dispatches WaitingForOtpState carrying the token on the main dispatcher.
 */
package app.login2

import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import com.uxcam.UXCam

class SubmitAccessToken(private val viewModel: LoginViewModel) : suspend (String) -> Unit {

    override suspend fun invoke(passwordRequestAccessToken: String) {
        UXCam.allowShortBreakForAnotherApp(true)
        viewModel.dispatch(
            event = WaitingForOtpState(accessToken = passwordRequestAccessToken),
            dispatcher = (viewModel.dispatcherProvider as DispatcherHolder).main
        )
    }
}
