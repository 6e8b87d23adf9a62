/*
 * Wraps each incoming Action in an ErrorForUser event and dispatches it through the
 * LoginViewModel.
 */
package app.login2

import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import app.content3.Action

class LoginEffectCollector(private val viewModel: LoginViewModel) : suspend (Action) -> Unit {
    override suspend fun invoke(action: Action) {
        // Sent on the main dispatcher.
        val dispatcher = viewModel.dispatcherProvider.main
        viewModel.dispatch(ErrorForUser(action), dispatcher)
    }
}
