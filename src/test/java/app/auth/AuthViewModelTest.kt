package app.auth

import app.content3.EmptyAction
import app.content3.LoggedInUser
import com.landeto.redi.OnStubServer
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.lastCode
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.delay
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
}
