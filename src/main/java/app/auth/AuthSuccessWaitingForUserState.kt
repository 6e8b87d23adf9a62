/*
 * Action carrying a partially logged-in user, which StateReducer kind 1 stores together with
 * LoggingInState.
 */
package app.auth

import app.content3.PartiallyLoggedIn

internal class AuthSuccessWaitingForUserState(val user: PartiallyLoggedIn) : AuthAction {

    override fun toString(): String {
        return "AuthSuccessWaitingForUserState(user=$user)"
    }

    /**
     * Hash and equality depend only on user, so two instances with equal users compare equal.
     */
    override fun hashCode(): Int {
        return user.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthSuccessWaitingForUserState) return false

        if (user != other.user) return false

        return true
    }
}
