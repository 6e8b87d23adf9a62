package app.auth

import app.content3.AuthRecord
import app.content3.EmptyAction
import app.content3.LoggedInUser
import app.content3.PartiallyLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The auth view model's dispatcher (updateStateForEvent) hands each auth event to the reducer of
 * its kind: StateReducer kind 0 for LoginSuccess, 1 for AuthSuccessWaitingForUserState and 2 for
 * NonRecoverableServerErrorState, whose token flag decides the sign-out; a completed sign-out
 * clears the user. An event without a branch leaves the state.
 */
class AuthEventDispatchTest {

    private val record = AuthRecord("access", "refresh", null)
    private val user = LoggedInUser("u1", "x1", "urn", "e", "Ada", record, null, null, null, false)
    private val loggingIn = AuthState(PartiallyLoggedIn(record), LoggingInState.INSTANCE)

    @Suppress("UNCHECKED_CAST")
    private fun reduce(event: AuthAction, state: AuthState): AuthState =
        (updateStateForEvent(event) as (AuthState) -> AuthState)(state)

    @Test
    fun eachEventReachesItsOwnKind() {
        val out = AuthState(EmptyAction.INSTANCE, LoggedOutState.INSTANCE)
        assertEquals(AuthState(user, LoggedInState.INSTANCE), reduce(LoginSuccess(user), out))
        val partial = PartiallyLoggedIn(record)
        assertEquals(AuthState(partial, LoggingInState.INSTANCE), reduce(AuthSuccessWaitingForUserState(partial), out))
        // A short-lived token asks for a sign-out even before the user is signed in.
        assertEquals(loggingIn.copy(identityState = LogoutRequiredState(true)),
            reduce(NonRecoverableServerErrorState(true), loggingIn))
        assertEquals(AuthState(user, LogoutRequiredState(true)),
            reduce(NonRecoverableServerErrorState(true), AuthState(user, LoggedInState.INSTANCE)))
        assertSame(loggingIn, reduce(NonRecoverableServerErrorState(false), loggingIn))
        // A server error for a signed-in user asks for a sign-out, which then clears the user.
        val signedIn = AuthState(user, LoggedInState.INSTANCE)
        assertEquals(AuthState(user, LogoutRequiredState(false)), reduce(NonRecoverableServerErrorState(false), signedIn))
        assertEquals(out, reduce(LogoutCompletedState.INSTANCE, signedIn.copy(identityState = LogoutRequiredState(false))))
    }

    @Test
    fun eventWithoutABranchLeavesTheState() {
        assertSame(loggingIn, reduce(object : AuthAction {}, loggingIn))
    }
}
