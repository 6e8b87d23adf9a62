package app.auth

import state.StateTransitions
import timber.log.Timber

fun updateStateForEvent(event: UserIdentityManager.Event): Function1<*, *> {
    Timber.a("IDMState event: $event")
    // No else branch: this when must cover every Event subtype, so an unhandled new subtype fails
    // to compile.
    val v = when (event) {
        is InitializedState -> StateTransitions.initialized
        is LoginSuccess -> EventTransition(event, 0)
        is AuthSuccessWaitingForUserState -> EventTransition(event, 1)
        is LogoutCompletedState -> StateTransitions.loggedOut
        is NonRecoverableServerErrorState -> StateTransitions.serverError
        is AuthStateBase -> EventTransition(event, 2)
    }
    return v
}
