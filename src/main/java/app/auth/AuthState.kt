/*
 * Holds the current user marker together with the session's identity state.
 */
package app.auth

import app.content3.Marker

data class AuthState(
    val user: Marker,
    val identityState: AuthSessionState
) {
    override fun toString(): String {
        return "State(user=$user, identityState=$identityState)"
    }
}
