/*
 * Checks String.isValidEmail under Robolectric: empty, blank and domainless strings are rejected,
 * and a well-formed address passes.
 */
package app.units

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The email check the login form's submit button rests on (LoginUiState.toFormField). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailCheckTest {

    @Test
    fun onlyAWellFormedEmailIsAcceptedAfterTrimming() {
        assertFalse("".isValidEmail())
        assertFalse("   ".isValidEmail())
        assertFalse("user@".isValidEmail())
        assertTrue("user@example.com".isValidEmail())
        // Spaces around the address are trimmed before the check, so it still passes.
        assertTrue("  user@example.com ".isValidEmail())
    }
}
