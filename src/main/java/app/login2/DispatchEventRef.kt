package app.login2

import com.landeto.redi.ui.screen.auth.login.LoginViewModel

/**
 * Adapts the view model's dispatch into a plain (LoginEvent) -> Unit function.
 */
class DispatchEventRef(
    private val viewModel: LoginViewModel,
) : (LoginEvent) -> Unit {
    override fun invoke(p1: LoginEvent) {
        viewModel.dispatch(p1)
    }
}
