package com.landeto.redi.data.di

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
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
    class ApolloAuthInterceptor : Interceptor {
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

        override fun intercept(chain: Interceptor.Chain): Response {
            val accessToken = tokens.accessToken
            if (accessToken.isEmpty()) return chain.proceed(chain.request())
            return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
        }
    }
}
