/*
 * Reads, under Robolectric with a plain Application and so without the app's DI graph, the
 * orientation integer and theme style that MainActivity uses, and checks their values.
 */
package com.landeto.redi

import android.content.pm.ActivityInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** MainActivity sets its orientation and theme from these resources before anything else. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartResourcesTest {
    @Test
    fun phonesStartInPortraitWithTheAppTheme() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            context.resources.getInteger(R.integer.screen_orientation)
        )
        // The R field swaps the name's dots for underscores, so this checks that the id resolves
        // back to the dotted style name.
        assertEquals("Theme.Redi.NoActionBar", context.resources.getResourceEntryName(R.style.Theme_Redi_NoActionBar))
    }
}
