package app.billing2

import analytics.NoLogger
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.ExperimentParamsImpl
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.SignInServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.Date

/**
 * The store reports no active subscription and the user service reports the signed-in user's
 * account on the FREE plan: checkSyncWithRetry finds both sides unpaid at the first attempt and
 * returns true, having fetched the user once from the network and refreshed the token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseManagerSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Test
    fun unpaidStoreAndUnpaidAccountAreInSyncAtOnce() = runBlocking {
        SignInServer(context, "purchase").use { server ->
            val operations = server.operations
            val repo = server.repository
            repo.verifyOtp("verification-1", "123456").getOrThrow()
            val appState = PersistedAppStateRepository(
                PersistedAppStateDataSource(PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "purchase-app.preferences_pb") }),
                NoLogger,
                scope,
            )
            // FirebaseApp is one per JVM: an earlier test of the same run may have started it.
            if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build(),
            )
            val manager = PurchaseManager(repo, appState, scope, ExperimentParamsImpl())
            val noSubscription = CustomerInfo(
                EntitlementInfos(emptyMap()), emptyMap(), emptyMap(), Date(), 3, Date(), "u1", null, null, JSONObject("""{"subscriber":{"non_subscriptions":{}}}"""),
            )
            assertTrue(noSubscription.activeSubscriptions.isEmpty())
            operations.clear()

            val started = System.currentTimeMillis()
            val inSync = manager.checkSyncWithRetry(noSubscription, null, 1, 1000L)

            assertTrue(inSync)
            assertTrue("no retry delay", System.currentTimeMillis() - started < 1000)
            assertEquals(1, operations.count { it == "User" })
            assertTrue("token refreshed after the sync", "RefreshToken" in operations)
        }
    }
}
