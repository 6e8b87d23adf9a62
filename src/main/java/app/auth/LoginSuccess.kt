/*
 * Action carrying a fully logged-in user, which StateReducer kind 0 stores and marks with
 * LoggedInState.
 */
package app.auth

import app.content3.LoggedInUser

internal class LoginSuccess(val user: LoggedInUser) : AuthAction {

    override fun toString(): String {
        return "LoginSuccess(user=$user)"
    }

    override fun hashCode(): Int {
        return user.hashCode()
    }

    /**
     * Equal only to another LoginSuccess whose user is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginSuccess) return false

        if (user != other.user) return false

        return true
    }
}
