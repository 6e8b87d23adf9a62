/*
 * Handles an OTP submission: it lets UXCam tolerate a short switch to another app, then dispatches
 * WaitingForOtpState with the value on the main dispatcher.
 */
package app.login2

import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import com.uxcam.UXCam

class SubmitOtpContinuation (private val viewModel: LoginViewModel) {
    suspend fun submit(value: String) {
        UXCam.allowShortBreakForAnotherApp(true)
        // Throws ClassCastException unless dispatcherProvider is a DispatcherHolder.
        val dispatcher = (viewModel.dispatcherProvider as DispatcherHolder).main
        val next = WaitingForOtpState(value)
        viewModel.dispatch(next, dispatcher)
    }
}
