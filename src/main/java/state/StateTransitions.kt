package state

import app.auth.AuthState
import app.auth.LoggedOutState
import app.auth.UninitializedState
import app.content3.EmptyAction

/** The auth state changes that need nothing from the event beyond its kind. */
object StateTransitions {
    /** The stored sign-in has been restored or dropped: a state still uninitialized is signed out. */
    val initialized: (AuthState) -> AuthState = { state ->
        if (state.identityState is UninitializedState) state.copy(identityState = LoggedOutState.INSTANCE) else state
    }

    /** Sign-out finished: no user. */
    val loggedOut: (AuthState) -> AuthState = { state ->
        state.copy(user = EmptyAction.INSTANCE, identityState = LoggedOutState.INSTANCE)
    }
}
