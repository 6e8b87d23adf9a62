package app.textfield

import android.app.Application
import app.content3.AuthRecord
import app.content3.EmptyAction
import app.content3.LoggedInUser
import app.content3.PartiallyLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeUtilsTest {

    @Test
    fun onlyALoggedInMarkerGivesAUser() {
        val auth = AuthRecord("access", "refresh", null)
        val user = LoggedInUser("1", "x1", "urn:user:1", "a@b.c", "A B", auth, null, null, null, false)
        assertSame(user, ComposeUtils.toLoggedInUser(user))
        assertNull(ComposeUtils.toLoggedInUser(PartiallyLoggedIn(auth)))
        assertNull(ComposeUtils.toLoggedInUser(EmptyAction.INSTANCE))
    }

    @Test
    fun routeParameterStaysOneSegment() {
        assertEquals("a%2Fb%20c%3Fd", ComposeUtils.toEncodedRouteParameter("a/b c?d"))
    }
}
