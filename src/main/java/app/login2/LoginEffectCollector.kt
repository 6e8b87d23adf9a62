package app.login2

import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import app.content3.Action
import app.units.DefaultDispatchers

class LoginEffectCollector(private val viewModel: LoginViewModel) : suspend (Action) -> Unit {
    override suspend fun invoke(action: Action) {
        // The cast throws for any provider that is not a DefaultDispatchers.
        val dispatcher = (viewModel.dispatcherProvider as DefaultDispatchers).dispatcher
        // Every action reaches the view model wrapped as an ErrorForUser event.
        viewModel.dispatch(ErrorForUser(action), dispatcher)
    }
}
