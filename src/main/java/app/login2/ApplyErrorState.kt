/*
 * Wraps any Action in an ErrorForUser event and dispatches it through the view model on the main
 * dispatcher. The main dispatcher comes from casting dispatcherProvider to DispatcherHolder.
 */
package app.login2

import app.units.DispatcherHolder
import app.content3.Action
import com.landeto.redi.ui.screen.auth.login.LoginViewModel

class ApplyErrorState(private val viewModel: LoginViewModel) : suspend (Action) -> Unit {

    /**
     * Same forwarding as ApplyLoginState: every action becomes an ErrorForUser.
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
