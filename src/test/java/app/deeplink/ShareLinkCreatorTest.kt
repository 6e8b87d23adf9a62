/*
 * Plants a Timber tree that records every log call, then calls createDeepLink before any analytics
 * session has started. The test checks that no link comes back and that exactly one INFO message
 * was logged while the tree was planted.
 */
package app.deeplink

import android.util.Log
import app.course.progress.CardType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareLinkCreatorTest {

    @Test
    fun aShareBeforeTheAnalyticsSessionStartedTheServiceGetsNoLinkAndIsNotedAsInfo() {
        val logged = mutableListOf<Pair<Int, String>>()
        // The tree keeps the priority and message of every call, so the final assertion sees all
        // Timber output from the share attempt.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged += priority to message
            }
        }
        Timber.plant(tree)
        try {
            // Only ActiveAnalyticsProvider.startSession marks the service initialized.
            val link = runBlocking {
                ShareLinkCreator(true).createDeepLink(RuntimeEnvironment.getApplication(), "c1", "2", "o3", CardType.QUIZ, null)
            }
            assertNull(link)
        } finally {
            // Uprooting in finally stops this tree from collecting logs from later tests, even
            // when the null check above fails.
            Timber.uproot(tree)
        }
        // Info, as the analytics providers' notes are: below the remote log tree's warnings.
        assertEquals(listOf(Log.INFO to "Failed share: createDeepLink disabled"), logged)
    }
}
