package app.auth

import app.content3.EmptyAction
import app.content3.InvalidOtp
import app.content3.LoggedInUser
import com.landeto.redi.OnStubServer
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.lastCode
import com.landeto.redi.data.signIn
import com.landeto.redi.data.user.DbUser
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.delay
import login.InvalidEmail
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The auth view model starts signed out when nothing is stored; signing in with the code that the
 * stand-in server mailed, through its own VerifyLoginOtpAction, makes the signed-in user its state,
 * remembers that user as the one signed in last and hands that user to the purchase gateway.
 * The server's refusals reach the login as the errors the auth code maps them to: an email it does
 * not take (DGS-003-1201) as an invalid email, a wrong code (DGS-003-1202) as an invalid code.
 * A stored sign-in whose refresh token the server refuses (DGS-003-1204, the authentication codes
 * that require a logout) is dropped at the start: the app starts signed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthViewModelTest : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun signedOutThenSignedInThroughTheCode() = runBlocking {
        val url = server.url()
        val app = AppUsers(context, url, "auth")
        val gateway = AppUsers.UnpaidGateway()
        val vm = app.auth(CourseRepositoryV2(app.client, app.userProperties, scope), scope, gateway)

        val signedOut = withTimeout(10_000) { vm.stateFlow().first { it.identityState is LoggedOutState } }
        assertTrue(signedOut.user is EmptyAction)

        val errors = mutableListOf<Any>()
        val verification = app.users.requestEmailLogin("learner@example.com").getOrThrow()
        VerifyLoginOtpAction(vm, verification, lastCode(url, "learner@example.com"), "Ann", {}, {}, { errors += it })()

        val signedIn = withTimeout(10_000) { vm.stateFlow().first { it.identityState is LoggedInState } }
        assertEquals(emptyList<Any>(), errors)
        assertEquals("learner@example.com", (signedIn.user as LoggedInUser).email)
        // The signed-in user is remembered, so that user's next sign-in keeps the dictionary.
        assertEquals((signedIn.user as LoggedInUser).id, vm.persistedAppStateRepository.get().previouslyLoggedInUserId)
        withTimeout(10_000) { while (gateway.users.lastOrNull()?.email != "learner@example.com") delay(20) }
    }

    @Test
    fun theServersRefusalsReachTheLoginAsTheirErrors() = runBlocking {
        val url = server.url()
        val app = AppUsers(context, url, "refused")
        val vm = app.auth(CourseRepositoryV2(app.client, app.userProperties, scope), scope)
        val errors = mutableListOf<Any>()

        vm.requestOtpForEmail("not-an-email", {}) { errors += it }
        val verification = app.users.requestEmailLogin("learner@example.com").getOrThrow()
        val wrong = if (lastCode(url, "learner@example.com") == "000000") "111111" else "000000"
        VerifyLoginOtpAction(vm, verification, wrong, "Ann", {}, {}, { errors += it })()

        assertEquals(listOf(InvalidEmail, InvalidOtp), errors)
    }

    @Test
    fun aStoredSignInTheServerNoLongerRenewsStartsSignedOut() = runBlocking {
        val url = server.url()
        val app = AppUsers(context, url, "expired")
        app.users.signIn(url, "learner@example.com")
        // An expired session: tokens the server no longer knows.
        app.tokens.updateTokens("expired-access", "expired-refresh", 0L)

        val vm = app.auth(CourseRepositoryV2(app.client, app.userProperties, scope), scope)

        withTimeout(10_000) {
            while (app.tokens.retrieve(Unit).first() is DbUser.DbLoggedInUser || vm.stateFlow().value.identityState !is LoggedOutState) delay(20)
        }
        assertEquals("", app.tokens.getAuthRecord().refreshToken)
    }
}
