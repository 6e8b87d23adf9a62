package state

import analytics.MAP_EVENT_THIRTEENTH
import analytics.MAP_EVENT_TWELFTH
import app.auth.AuthState

/** The auth state changes that need nothing from the event beyond its kind. */
object StateTransitions {
    /** The stored sign-in has been restored or dropped: restored, until the user store says who is signed in. */
    val initialized: (AuthState) -> AuthState = MAP_EVENT_TWELFTH

    /** Sign-out finished: no user. */
    val loggedOut: (AuthState) -> AuthState = MAP_EVENT_THIRTEENTH
}
