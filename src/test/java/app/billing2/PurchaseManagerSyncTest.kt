package app.billing2

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import analytics.Properties2
import analytics.ScreenViewEvent
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.ExperimentParamsImpl
import app.graphql.types.DateTimeType
import app.units.InstantAdapter
import app.units.ProgressSourceImpl
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.landeto.redi.data.di.CacheDoNotStoreMutationsInterceptor
import com.landeto.redi.data.di.DataModule
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.DbUserDataSource
import com.landeto.redi.data.user.DbUserStateDataSource
import com.landeto.redi.data.user.UserRepository
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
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

    private val course = """{"__typename":"Course","id":"c1","urn":"urn:course:c1","title":"Physics","description":"Motion",
        "status":"PUBLISHED","isListed":true,"brand":{"__typename":"Brand","id":"b1","name":"Redi"},
        "credits":[{"__typename":"Contributor","id":"p1","shortName":"Ada","longName":"Ada L."}],
        "subject":{"__typename":"Subject","id":"s1","urn":"urn:subject:s1","name":"Science","description":"All","status":"PUBLISHED"},
        "thumbnail":{"__typename":"ImageAsset","id":"c1-cover","url":"https://x/c1.png","title":"Physics","description":"cover","assetType":"IMAGE"},
        "isCurrentLibrarySelection":true}"""

    private val viewer = """{"data":{"viewer":{"__typename":"User","id":"u1","xid":"xid-u1","urn":"urn:user:u1","role":"LEARNER",
        "email":"ann@example.com","name":"Ann",
        "account":{"__typename":"Account","id":"account-u1","urn":"urn:account:u1","plan":"FREE","type":"STUDENT"},
        "onboarding":{"__typename":"Onboarding","id":"onboarding-u1","startedAt":"2026-01-02T03:04:05Z","completedAt":null,"studyGoals":[]},
        "preferences":{"__typename":"Preferences","id":"prefs-u1","useSystemTextSize":true,"preferredTextSize":"MEDIUM",
          "deviceTheme":"LIGHT","emailNotificationsEnabled":false,"pushNotificationsEnabled":false,"isAutomaticSmartStorageEnabled":false},
        "library":{"__typename":"Library","id":"library-u1","urn":"urn:library:u1","currentSelection":$course,
          "courses":{"__typename":"LibraryCourseConnection","totalCount":1,
            "pageInfo":{"__typename":"PageInfo","totalCount":1,"hasNextPage":false,"endCursor":"cursor:0","hasPreviousPage":false,"startCursor":"cursor:0"},
            "edges":[{"__typename":"LibraryCourseEdge","cursor":"cursor:0","node":$course}]}},
        "awards":[],"upcomingAwards":[]}}}"""

    private object NoLogger : AnalyticsLogger {
        override fun endSession(context: Context) {}
        override fun logError(str: String, i: Int, str2: String, th: Throwable) {}
        override fun logEvent(context: Context, event: AnalyticsEvent, properties: Properties2) {}
        override fun logScreenView(context: Context, event: ScreenViewEvent) {}
        override fun startSession(context: Context) {}
    }

    @Test
    fun unpaidStoreAndUnpaidAccountAreInSyncAtOnce() = runBlocking {
        val operations = Collections.synchronizedList(mutableListOf<String>())
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/graphql") { ex ->
            val request = ex.requestBody.readBytes().decodeToString()
            operations += Regex("\"operationName\":\"(\\w+)\"").find(request)?.groupValues?.get(1) ?: "?"
            val body = when {
                "\"CompleteLogin\"" in request ->
                    """{"data":{"completeLogin":{"__typename":"AuthPayload","accessToken":"access-1","refreshToken":"refresh-1"}}}"""
                "\"User\"" in request -> viewer
                else -> """{"errors":[{"message":"not answered here"}]}"""
            }.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/graphql"
        try {
            val db = DbUserDataSource(context, PreferenceDataStoreFactory.create { File(context.filesDir, "purchase-user.preferences_pb") })
            val auth = DataModule.provideAuthInterceptor(
                DataModule.provideTokenUpdateHandler(url, OkHttpClient()),
                DataModule.provideTokenUpdateListener(db),
                ProgressSourceImpl,
            )
            val apollo = ApolloClient.Builder()
                .serverUrl(url)
                .okHttpClient(OkHttpClient.Builder().addInterceptor(auth).build())
                .addInterceptor(CacheDoNotStoreMutationsInterceptor)
                .addCustomScalarAdapter(DateTimeType.type, InstantAdapter)
                .normalizedCache(MemoryCacheFactory())
                .build()
            val client = SharpenApolloClient(apollo, { auth.isAuthenticated() }, { auth.hasAccessButNoRefreshToken() }, { auth.setAuthToken(it) })
            val state = PreferenceDataStoreFactory.create { File(context.filesDir, "purchase-state.preferences_pb") }
            val repo = UserRepository(client, db, DbUserStateDataSource(state, ProgressSourceImpl), ProgressSourceImpl)
            repo.verifyOtp("verification-1", "123456").getOrThrow()
            val appState = PersistedAppStateRepository(
                PersistedAppStateDataSource(PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "purchase-app.preferences_pb") }),
                NoLogger,
                scope,
            )
            // Not read on this path; made without its constructor, as Firebase is not set up here.
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val abTesting = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
                .invoke(unsafe, ExperimentParamsImpl::class.java) as ExperimentParamsImpl
            val manager = PurchaseManager(repo, appState, scope, abTesting)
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
        } finally {
            server.stop(0)
        }
    }
}
