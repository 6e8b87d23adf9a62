/*
 * Reacts to each auth session state by dispatching events to the top-level view model on the main
 * dispatcher from DispatcherHolder. A different dispatcherProvider type fails the cast.
 */
package app.home

import com.landeto.redi.R
import com.landeto.redi.ui.home.TopLevelViewModel
import app.units.DispatcherHolder
import app.auth.LoggedInState
import app.auth.LogoutRequiredState
import app.auth.AuthSessionState as SessionState
import app.navigation2.HomeTab
import app.flow2.ResourceIdValue

class TokenStateHandler(private val viewModel: TopLevelViewModel) : suspend (SessionState) -> Unit {
    override suspend fun invoke(value: SessionState) {
        val loggedIn = value is LoggedInState
        // UserLoaded is dispatched first, for every state.
        viewModel.dispatch(UserLoaded(loggedIn), (viewModel.dispatcherProvider as DispatcherHolder).main)
        if (value is LogoutRequiredState) {
            // wasShortLivedToken picks the restart-again text when true and the sign-in-again text
            // otherwise. Only a logged-in state that is not a logout state switches to the LEARN
            // tab.
            viewModel.dispatch(
                ErrorState(
                    if (value.wasShortLivedToken) ResourceIdValue(R.string.invalid_token_restart_again)
                    else ResourceIdValue(R.string.invalid_token_sign_in_again),
                    true
                ),
                (viewModel.dispatcherProvider as DispatcherHolder).main
            )
        } else if (loggedIn) {
            viewModel.dispatch(SelectedTabChanged(HomeTab.LEARN), (viewModel.dispatcherProvider as DispatcherHolder).main)
        }
    }
}
