package app.login2

import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import app.content3.LoggedInUser
import app.units.DefaultDispatchers

class LoginEventCollector(private val viewModel: LoginViewModel) : suspend (LoggedInUser) -> Unit {
    override suspend fun invoke(user: LoggedInUser) {
        // The cast throws ClassCastException unless the provider is a DefaultDispatchers. Each
        // user becomes an OtpSuccess event.
        val dispatcher = (viewModel.dispatcherProvider as DefaultDispatchers).dispatcher
        viewModel.dispatch(OtpSuccess(user), dispatcher)
    }
}
