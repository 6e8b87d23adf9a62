package app.auth

import state.StateTransitions
import timber.log.Timber

fun updateStateForEvent(event: AuthAction): Function1<*, *> {
    Timber.d("IDMState event: $event")
    // An event of another kind leaves the state as it is.
    val v = when (event) {
        is InitializedState -> StateTransitions.initialized
        is LoginSuccess -> StateReducer(event, 0)
        is AuthSuccessWaitingForUserState -> StateReducer(event, 1)
        is LogoutCompletedState -> StateTransitions.loggedOut
        is NonRecoverableServerErrorState -> StateReducer(event, 2)
        is AuthStateBase -> StateReducer(event, 2)
        else -> { state: AuthState -> state }
    }
    return v
}

/** The reducer of each auth event, as the auth view model's event sink asks for it. */
class UpdateStateForEventFunction : (AuthAction) -> Function1<*, *> {
    override fun invoke(event: AuthAction): Function1<*, *> = updateStateForEvent(event)
}
