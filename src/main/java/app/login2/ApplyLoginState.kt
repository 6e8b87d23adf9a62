package app.login2

import app.units.DispatcherHolder
import app.content3.Action
import com.landeto.redi.ui.screen.auth.login.LoginViewModel

class ApplyLoginState(private val viewModel: LoginViewModel) : suspend (Action) -> Unit {

    /**
     * Forwards any action as an ErrorForUser. The cast throws if dispatchers is not a
     * DispatcherHolder.
     */
    override suspend fun invoke(state: Action) {
        viewModel.dispatch(
            event = ErrorForUser(
                error = state
            ),
            dispatcher = (viewModel.dispatcherProvider as DispatcherHolder).main
        )
    }
}
