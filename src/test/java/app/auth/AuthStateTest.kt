package app.auth

import app.content3.AuthRecord
import app.content3.EmptyAction
import app.content3.LoggedInUser
import app.di.EventSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The auth state as AuthViewModel holds it: an event sink reduced by UpdateStateForEventFunction. */
class AuthStateTest {

    private val user = LoggedInUser(
        id = "u1", xid = "x1", urn = "urn:user:u1", email = "ada@example.com", fullName = "Ada",
        auth = AuthRecord("access", "refresh", null),
        userState = null, preferences = null, account = null, isEditorOrAdmin = false,
    )

    private val identity = object : EventSink<AuthState>(
        AuthState(user = EmptyAction.INSTANCE, identityState = UninitializedState.INSTANCE),
        UpdateStateForEventFunction(),
    ) {}

    @Test
    fun movesFromSignedOutToSignedInAndBack() {
        // No stored sign-in was restored: signed out.
        identity.send(InitializedState.INSTANCE)
        assertEquals(LoggedOutState.INSTANCE, identity.state.value.identityState)
        assertSame(EmptyAction.INSTANCE, identity.state.value.user)

        identity.send(LoginSuccess(user))
        assertEquals(LoggedInState.INSTANCE, identity.state.value.identityState)
        assertSame(user, identity.state.value.user)

        // A server error for a signed-in user asks for a sign-out, which then clears the user.
        identity.send(NonRecoverableServerErrorState(false))
        assertEquals(LogoutRequiredState(false), identity.state.value.identityState)
        identity.send(LogoutCompletedState.INSTANCE)
        assertEquals(LoggedOutState.INSTANCE, identity.state.value.identityState)
        assertSame(EmptyAction.INSTANCE, identity.state.value.user)
    }
}
