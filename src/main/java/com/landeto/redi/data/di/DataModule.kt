package com.landeto.redi.data.di

import android.content.Context
import app.graphql.RefreshTokenMutation
import app.graphql.types.DateTimeType
import app.graphql.types.RefreshTokenInput
import app.units.InstantAdapter
import app.units.TimeProvider
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.landeto.redi.data.user.DbUserDataSource
import errors.ApiError
import errors.AppError
import errors.CompositeError
import errors.NetworkError
import errors.ServerError
import errors.ValidationError
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer
import types.toApiError
import app.units.CronetProviderComparator
import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider

/**
 * The app's data bindings: which server the build talks to, and the clients and interceptors
 * built for it.
 */
object DataModule {
    /** The server a build talks to, named by [value] in the build's configuration. */
    enum class ServerType(val value: String) {
        DEV("development"),
        STAGING("staging"),
        PROD("production"),
    }

    /**
     * Builds a Cronet engine from the best enabled provider: the packaged one first, then the
     * newest version. Null when there is no such provider.
     */
    @JvmStatic
    fun buildCronetEngine(context: Context): CronetEngine? =
        CronetProvider.getAllProviders(context)
            .filter { it.isEnabled && it.name != CronetProvider.PROVIDER_NAME_FALLBACK }
            .sortedWith(CronetProviderComparator(false))
            .firstOrNull()
            ?.createBuilder()
            ?.build()

    /**
     * Adds the signed-in user's access token to every request of the GraphQL clients built over
     * it (HTTP and WebSocket). The tokens live here only: the clients' isAuthenticated and
     * setAuthToken lambdas read and replace them; an empty access token sends no header.
     */
    class ApolloAuthInterceptor(
        private val tokenUpdateHandler: TokenUpdateHandler,
        private val tokenUpdateListener: TokenUpdateListener,
        private val timeProvider: TimeProvider,
    ) : Interceptor {
        @Volatile
        private var tokens: AuthTokens = AuthTokens.None

        fun isAuthenticated(): Boolean = tokens.accessToken.isNotEmpty()

        fun hasAccessButNoRefreshToken(): Boolean = isAuthenticated() && tokens.refreshToken.isEmpty()

        /** Stores an access token alone, without a refresh token; an empty one signs out. */
        fun setAuthToken(token: String) {
            tokens = if (token.isEmpty()) AuthTokens.None else AuthTokens(token, "", null)
        }

        fun setAuthToken(authTokens: AuthTokens) {
            tokens = authTokens
        }

        /**
         * A request the server turns away as unauthorized (401) while a refresh token is held is
         * sent once more with tokens renewed through the token update handler; the new tokens are
         * kept here and handed to the token update listener.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val accessToken = tokens.accessToken
            if (accessToken.isEmpty()) return chain.proceed(chain.request())
            val response = chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
            val refreshToken = tokens.refreshToken
            if (response.code != 401 || refreshToken.isEmpty()) return response
            val renewed = runCatching { runBlocking { tokenUpdateHandler.refreshTokens(refreshToken) } }.getOrNull()
                ?: return response
            val updated = AuthTokens(renewed.accessToken, renewed.refreshToken, timeProvider.currentTimeMillis())
            tokens = updated
            runBlocking { tokenUpdateListener.onTokensUpdated(updated) }
            response.close()
            return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${updated.accessToken}").build())
        }
    }

    /** Renews the signed-in user's tokens on the server. */
    interface TokenUpdateHandler {
        /** The new access and refresh tokens for [refreshToken]; throws when the server refuses. */
        suspend fun refreshTokens(refreshToken: String): app.graphql.RefreshToken
    }

    /** Told about tokens renewed by the auth interceptor. */
    interface TokenUpdateListener {
        suspend fun onTokensUpdated(tokens: AuthTokens)
    }

    @JvmStatic
    fun provideTokenUpdateHandler(serverUrl: String, okHttpClient: OkHttpClient): TokenUpdateHandler =
        TokenUpdateHandlerImpl(serverUrl, okHttpClient)

    @JvmStatic
    fun provideTokenUpdateListener(dbUserDataSource: DbUserDataSource): TokenUpdateListener =
        TokenUpdateListenerImpl(dbUserDataSource)

    @JvmStatic
    fun provideAuthInterceptor(
        tokenUpdateHandler: TokenUpdateHandler,
        tokenUpdateListener: TokenUpdateListener,
        timeProvider: TimeProvider,
    ): ApolloAuthInterceptor = ApolloAuthInterceptor(tokenUpdateHandler, tokenUpdateListener, timeProvider)

    /** The platform's socket factory, every socket passing through DelegatingSocketFactory's hook. */
    @JvmStatic
    fun provideSocketFactory(): SocketFactory = DelegatingSocketFactory(SocketFactory.getDefault())

    private const val MAX_RETRIES = 2
    private const val RETRY_DELAY_MS = 1_000L

    /** Sends an operation again, up to [MAX_RETRIES] times, while it fails for want of a network. */
    @JvmStatic
    fun provideApolloRetryInterceptor(): ApolloInterceptor = object : ApolloInterceptor {
        override fun <D : Operation.Data> intercept(
            request: ApolloRequest<D>,
            chain: ApolloInterceptorChain,
        ): Flow<ApolloResponse<D>> = chain.proceed(request).retryWhen { cause, attempt ->
            val retry = cause is ApolloNetworkException && attempt < MAX_RETRIES
            if (retry) delay(RETRY_DELAY_MS * (attempt + 1))
            retry
        }
    }

    /** Reports a response's GraphQL errors, and a network failure, on [httpErrorEventFlow] as AppErrors. */
    @JvmStatic
    fun provideApolloErrorInterceptor(httpErrorEventFlow: MutableSharedFlow<Any>): ApolloInterceptor =
        object : ApolloInterceptor {
            override fun <D : Operation.Data> intercept(
                request: ApolloRequest<D>,
                chain: ApolloInterceptorChain,
            ): Flow<ApolloResponse<D>> = chain.proceed(request)
                .onEach { response -> response.errors?.toApiError()?.let { httpErrorEventFlow.tryEmit(it) } }
                .onCompletion { cause -> if (cause is ApolloNetworkException) httpErrorEventFlow.tryEmit(NetworkError(cause)) }
        }

    /**
     * Reports an HTTP answer outside 2xx on [httpErrorEventFlow]: a server failure for 5xx, else
     * the GraphQL errors its body holds (read with [gson]), else a refused request. The body is
     * passed on unchanged.
     */
    @JvmStatic
    fun provideApolloHttpErrorInterceptor(gson: Gson, httpErrorEventFlow: MutableSharedFlow<Any>): HttpInterceptor =
        object : HttpInterceptor {
            override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
                val response = chain.proceed(request)
                if (response.statusCode in 200..299) return response
                val body = response.body?.readUtf8().orEmpty()
                val error: AppError = if (response.statusCode >= 500) {
                    ServerError("HTTP ${response.statusCode}")
                } else {
                    apiErrorOf(gson, body) ?: ValidationError("HTTP ${response.statusCode}")
                }
                httpErrorEventFlow.tryEmit(error)
                return HttpResponse.Builder(response.statusCode)
                    .addHeaders(response.headers)
                    .body(Buffer().writeUtf8(body))
                    .build()
            }
        }

    /** The "errors" of a GraphQL error body as ApiErrors, each with its extensions' code; null when none. */
    private fun apiErrorOf(gson: Gson, body: String): AppError? {
        val errors = runCatching { gson.fromJson(body, JsonObject::class.java)?.getAsJsonArray("errors") }.getOrNull()
            ?: return null
        val apiErrors = errors.mapNotNull { it as? JsonObject }.map { error ->
            val code = error.getAsJsonObject("extensions")?.get("code")?.takeIf { it.isJsonPrimitive }?.asString
            val message = error.get("message")?.takeIf { it.isJsonPrimitive }?.asString
            ApiError(code, message)
        }
        return when (apiErrors.size) {
            0 -> null
            1 -> apiErrors.single()
            else -> CompositeError(apiErrors)
        }
    }

    /**
     * The GraphQL client of the v2 gateway at [serverUrl]: [okHttpClient] with the auth interceptor
     * and 30 s timeouts, the HTTP error, cache-mutation, error and retry interceptors, and a
     * normalized in-memory cache keyed by [cacheKeyGenerator] and [cacheKeyResolver]. Its auth state
     * is [authInterceptor]'s.
     */
    @JvmStatic
    fun provideApolloV2Client(
        serverUrl: String,
        retryInterceptor: ApolloInterceptor,
        errorInterceptor: ApolloInterceptor,
        cacheDoNotStoreMutationsInterceptor: ApolloInterceptor,
        httpErrorInterceptor: HttpInterceptor,
        cacheKeyGenerator: CacheKeyGenerator,
        cacheKeyResolver: CacheKeyResolver,
        authInterceptor: ApolloAuthInterceptor,
        okHttpClient: OkHttpClient,
    ): SharpenApolloClient {
        val httpClient = okHttpClient.newBuilder()
            .addInterceptor(authInterceptor)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
        val client = ApolloClient.Builder()
            .serverUrl(serverUrl)
            .okHttpClient(httpClient)
            .addHttpInterceptor(httpErrorInterceptor)
            .addInterceptor(cacheDoNotStoreMutationsInterceptor)
            .addInterceptor(errorInterceptor)
            .addInterceptor(retryInterceptor)
            .addCustomScalarAdapter(DateTimeType.type, InstantAdapter)
            .normalizedCache(MemoryCacheFactory(), cacheKeyGenerator, cacheKeyResolver)
            .build()
        return SharpenApolloClient(
            client = client,
            isAuthenticated = { authInterceptor.isAuthenticated() },
            hasAccessButNoRefreshToken = { authInterceptor.hasAccessButNoRefreshToken() },
            setAuthToken = { tokens -> authInterceptor.setAuthToken(tokens) },
        )
    }
}

/** Sends the RefreshToken mutation to [serverUrl] through [okHttpClient], which adds no auth header. */
class TokenUpdateHandlerImpl(serverUrl: String, okHttpClient: OkHttpClient) : DataModule.TokenUpdateHandler {
    private val client = ApolloClient.Builder().serverUrl(serverUrl).okHttpClient(okHttpClient).build()

    override suspend fun refreshTokens(refreshToken: String): app.graphql.RefreshToken =
        client.mutation(RefreshTokenMutation(RefreshTokenInput(refreshToken))).execute().dataAssertNoErrors.refreshToken
}

/** Stores renewed tokens with the signed-in user. */
class TokenUpdateListenerImpl(private val dbUserDataSource: DbUserDataSource) : DataModule.TokenUpdateListener {
    override suspend fun onTokensUpdated(tokens: AuthTokens) {
        dbUserDataSource.updateTokens(tokens.accessToken, tokens.refreshToken, tokens.lastRefreshedMs ?: 0L)
    }
}
