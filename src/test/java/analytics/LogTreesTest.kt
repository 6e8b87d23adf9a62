/*
 * Checks that RemoteLogTree signs in on its first log and then writes to the store only logs of
 * warning priority or above. Each written log must go under a logs/ path containing the user's id,
 * together with the device details. The test clears and reads the store's documents map directly.
 */
package analytics

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.landeto.redi.services.analytics.DeviceDetails
import com.landeto.redi.services.analytics.RemoteLog
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogTreesTest {

    @Test
    fun remoteLogTreeSignsInThenSendsOnlyWarningsAndAbove() {
        val auth = FirebaseAuth.getInstance()
        val store = FirebaseFirestore.getInstance()
        store.documents.clear()

        val tree = RemoteLogTree(DeviceDetails("device-1"))
        tree.auth = auth
        // A direct executor runs the sign-in callback on the calling thread, so currentUser is
        // already set when w returns.
        tree.authExecutor = WeakReference(Executor { it.run() })

        // The first log signs in anonymously; the sign-in result lands on the executor.
        tree.w("first")
        val uid = auth.currentUser?.uid
        assertNotNull(uid)
        // Cleared after the first warning, so that only the logs that follow are counted.
        store.documents.clear()

        // Debug is below warning, so nothing may be written.
        tree.d("not sent")
        assertTrue(store.documents.isEmpty())

        Timber.plant(tree)
        try {
            Timber.tag("Tag").e(IllegalStateException("boom"), "sent")
        } finally {
            Timber.uproot(tree)
        }
        // The equal-size check below fails if any document was written outside logs/ and this uid.
        val logs = store.documents.filterKeys { it.startsWith("logs/") && it.contains("/$uid/") }
        assertEquals(logs.size, store.documents.size)
        val sent = logs.values.filterIsInstance<RemoteLog>().single()
        assertEquals("ERROR", sent.priority)
        assertEquals("Tag", sent.tag)
        assertTrue(sent.message.startsWith("sent"))
        assertEquals("java.lang.IllegalStateException: boom", sent.throwable)
        assertTrue(logs.values.any { it is DeviceDetails })
    }
}
