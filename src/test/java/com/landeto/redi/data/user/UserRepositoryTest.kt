package com.landeto.redi.data.user

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.content3.LoggedInUser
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
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import okhttp3.OkHttpClient
import java.net.InetSocketAddress

/**
 * UserRepository's user state: signing in through verifyOtp against a GraphQL server that answers
 * CompleteLogin and User puts the tokens and the user in the preferences store, returns the user
 * with the library's selected course, and the User request already carries the new access token;
 * the unpublished-content setting is stored and read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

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

    @Test
    fun signingInStoresTokensAndUser() = runBlocking {
        val authHeaders = mutableListOf<String?>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/graphql") { ex ->
            val request = ex.requestBody.readBytes().decodeToString()
            authHeaders += ex.requestHeaders.getFirst("Authorization")
            val body = when {
                "\"CompleteLogin\"" in request ->
                    """{"data":{"completeLogin":{"__typename":"AuthPayload","accessToken":"access-1","refreshToken":"refresh-1"}}}"""
                "\"User\"" in request -> viewer
                else -> """{"errors":[{"message":"unexpected request"}]}"""
            }.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/graphql"
        try {
            val db = DbUserDataSource(context, PreferenceDataStoreFactory.create { File(context.filesDir, "user-test.preferences_pb") })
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
            val client = SharpenApolloClient(
                client = apollo,
                isAuthenticated = { auth.isAuthenticated() },
                hasAccessButNoRefreshToken = { auth.hasAccessButNoRefreshToken() },
                setAuthToken = { auth.setAuthToken(it) },
            )
            val state = PreferenceDataStoreFactory.create { File(context.filesDir, "user-state-test.preferences_pb") }
            val repo = UserRepository(client, db, DbUserStateDataSource(state, ProgressSourceImpl), ProgressSourceImpl)

            val user = repo.verifyOtp("verification-1", "123456").getOrThrow() as LoggedInUser

            assertEquals("ann@example.com", user.email)
            assertEquals("Ann", user.fullName)
            assertEquals("c1", user.userState?.courseId)
            assertEquals(listOf("c1"), user.userState?.bookshelfCourseIds)
            assertEquals("access-1", user.auth.accessToken)
            assertEquals(listOf(null, "Bearer access-1"), authHeaders)
            val record = db.getAuthRecord()
            assertEquals("access-1", record.accessToken)
            assertEquals("refresh-1", record.refreshToken)
            assertEquals("ann@example.com", (db.retrieve(Unit).first() as DbUser.DbLoggedInUser).email)
            assertTrue(client.hasUserTokenFlow.value)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun unpublishedContentSettingIsStoredAndReadBack() = runBlocking {
        val state = PreferenceDataStoreFactory.create { File(context.filesDir, "user-setting-test.preferences_pb") }
        val stateSource = DbUserStateDataSource(state, ProgressSourceImpl)
        val client = SharpenApolloClient(ApolloClient.Builder().serverUrl("http://127.0.0.1:9/graphql").build(), { false }, { false }, { })
        val repo = UserRepository(client, DbUserDataSource(context, PreferenceDataStoreFactory.create {
            File(context.filesDir, "user-setting-user.preferences_pb")
        }), stateSource, ProgressSourceImpl)

        assertEquals(false, stateSource.getViewUnpublishedContent().first())
        repo.setUserState(true)
        assertEquals(true, stateSource.getViewUnpublishedContent().first())
        repo.setUserState(false)
        assertEquals(false, stateSource.getViewUnpublishedContent().first())
    }
}
