package com.landeto.redi.data.user

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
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
import okhttp3.OkHttpClient
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Test helper: a local GraphQL server that answers CompleteLogin and User for a FREE-plan user
 * (Ann, library with course c1, onboarding not finished), recording each operation name and
 * Authorization header, and the app's UserRepository wired to it as DataModule wires it.
 */
class SignInServer(context: Context, name: String) : AutoCloseable {
    val operations: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val authHeaders: MutableList<String?> = Collections.synchronizedList(mutableListOf())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String
    val db: DbUserDataSource
    val client: SharpenApolloClient
    val repository: UserRepository

    init {
        server.createContext("/graphql") { ex ->
            val request = ex.requestBody.readBytes().decodeToString()
            operations += Regex("\"operationName\":\"(\\w+)\"").find(request)?.groupValues?.get(1) ?: "?"
            authHeaders += ex.requestHeaders.getFirst("Authorization")
            val body = when {
                "\"CompleteLogin\"" in request ->
                    """{"data":{"completeLogin":{"__typename":"AuthPayload","accessToken":"access-1","refreshToken":"refresh-1"}}}"""
                "\"User\"" in request -> VIEWER
                else -> """{"errors":[{"message":"not answered here"}]}"""
            }.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        url = "http://127.0.0.1:${server.address.port}/graphql"
        db = DbUserDataSource(context, PreferenceDataStoreFactory.create { File(context.filesDir, "$name-user.preferences_pb") })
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
        client = SharpenApolloClient(
            client = apollo,
            isAuthenticated = { auth.isAuthenticated() },
            hasAccessButNoRefreshToken = { auth.hasAccessButNoRefreshToken() },
            setAuthToken = { auth.setAuthToken(it) },
        )
        val state = PreferenceDataStoreFactory.create { File(context.filesDir, "$name-state.preferences_pb") }
        repository = UserRepository(client, db, DbUserStateDataSource(state, ProgressSourceImpl), ProgressSourceImpl)
    }

    override fun close() = server.stop(0)

    private companion object {
        const val COURSE = """{"__typename":"Course","id":"c1","urn":"urn:course:c1","title":"Physics","description":"Motion",
        "status":"PUBLISHED","isListed":true,"brand":{"__typename":"Brand","id":"b1","name":"Redi"},
        "credits":[{"__typename":"Contributor","id":"p1","shortName":"Ada","longName":"Ada L."}],
        "subject":{"__typename":"Subject","id":"s1","urn":"urn:subject:s1","name":"Science","description":"All","status":"PUBLISHED"},
        "thumbnail":{"__typename":"ImageAsset","id":"c1-cover","url":"https://x/c1.png","title":"Physics","description":"cover","assetType":"IMAGE"},
        "isCurrentLibrarySelection":true}"""

        const val VIEWER = """{"data":{"viewer":{"__typename":"User","id":"u1","xid":"xid-u1","urn":"urn:user:u1","role":"LEARNER",
        "email":"ann@example.com","name":"Ann",
        "account":{"__typename":"Account","id":"account-u1","urn":"urn:account:u1","plan":"FREE","type":"STUDENT"},
        "onboarding":{"__typename":"Onboarding","id":"onboarding-u1","startedAt":"2026-01-02T03:04:05Z","completedAt":null,"studyGoals":[]},
        "preferences":{"__typename":"Preferences","id":"prefs-u1","useSystemTextSize":true,"preferredTextSize":"MEDIUM",
          "deviceTheme":"LIGHT","emailNotificationsEnabled":false,"pushNotificationsEnabled":false,"isAutomaticSmartStorageEnabled":false},
        "library":{"__typename":"Library","id":"library-u1","urn":"urn:library:u1","currentSelection":$COURSE,
          "courses":{"__typename":"LibraryCourseConnection","totalCount":1,
            "pageInfo":{"__typename":"PageInfo","totalCount":1,"hasNextPage":false,"endCursor":"cursor:0","hasPreviousPage":false,"startCursor":"cursor:0"},
            "edges":[{"__typename":"LibraryCourseEdge","cursor":"cursor:0","node":$COURSE}]}},
        "awards":[],"upcomingAwards":[]}}}"""
    }
}
