package app.billing2

import com.landeto.redi.OnAppGraph
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The store reports no active subscription and the stand-in server reports the signed-in user's
 * account on the FREE plan: the DI's PurchaseManager finds both sides unpaid at the first attempt
 * (checkSyncWithRetry returns true without a retry delay) and refreshes the stored token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseManagerSyncTest : OnAppGraph() {

    @Test
    fun unpaidStoreAndUnpaidAccountAreInSyncAtOnce() = runBlocking {
        app.signIn("learner@example.com")
        val tokens = app.component.dbUserDataSourceProvider.get()
        val signedIn = tokens.getAuthRecord().accessToken
        val manager = app.component.purchaseGatewayProvider.get() as PurchaseManager
        val noSubscription = CustomerInfo(
            EntitlementInfos(emptyMap()), emptyMap(), emptyMap(), Date(), 3, Date(), "user-1", null, null, JSONObject("""{"subscriber":{"non_subscriptions":{}}}"""),
        )
        assertTrue(noSubscription.activeSubscriptions.isEmpty())

        val started = System.currentTimeMillis()
        val inSync = manager.checkSyncWithRetry(noSubscription, null, 1, 1000L)

        assertTrue(inSync)
        assertTrue("no retry delay", System.currentTimeMillis() - started < 1000)
        assertNotEquals("token refreshed after the sync", signedIn, tokens.getAuthRecord().accessToken)
    }
}
