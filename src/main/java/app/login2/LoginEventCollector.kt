package app.login2

import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import app.content3.LoggedInUser

class LoginEventCollector(private val viewModel: LoginViewModel) : suspend (LoggedInUser) -> Unit {
    override suspend fun invoke(user: LoggedInUser) {
        // Each user becomes an OtpSuccess event. Sent on the main dispatcher.
        val dispatcher = viewModel.dispatcherProvider.main
        viewModel.dispatch(OtpSuccess(user), dispatcher)
    }
}
