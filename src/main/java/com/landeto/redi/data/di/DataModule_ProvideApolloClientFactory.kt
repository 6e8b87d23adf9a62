/*
 * Builds the app's ApolloClient and wraps it in RediApolloClient. get pulls the URL, OkHttpClient
 * and four interceptors from their providers and passes them to the static createRediApolloClient,
 * which fills a builder, copies its URL and HTTP interceptors into an f_2 transport, builds a
 * second transport from the same URL, and constructs b_2 from both transports, the scalar adapters
 * and the remaining interceptors. The returned callbacks and the OkHttp chain share one auth
 * interceptor instance.
 */
package com.landeto.redi.data.di

import c2.d_2
import com.landeto.redi.data.user.GraphQLJsonObjectAdapter
import e6.b_2
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import q6.c_2
import q6.e_2
import q6.f_2
import tg.g

public class DataModule_ProvideApolloClientFactory : Provider<RediApolloClient> {
    private lateinit var serverUrlProvider: Provider<String>

    private lateinit var okHttpClientProvider: Provider<OkHttpClient>

    private lateinit var retryInterceptorProvider: Provider<m6.a_2>

    private lateinit var errorInterceptorProvider: Provider<m6.a_2>

    private lateinit var httpErrorInterceptorProvider: Provider<e_2>

    private lateinit var authInterceptorProvider: Provider<DataModule.ApolloAuthInterceptor>

    /**
     * Each call reads every provider and builds new objects, so a new RediApolloClient results per
     * get.
     */
    override fun get(): RediApolloClient = createRediApolloClient(
        serverUrlProvider.get(),
        retryInterceptorProvider.get(),
        errorInterceptorProvider.get(),
        httpErrorInterceptorProvider.get(),
        authInterceptorProvider.get(),
        okHttpClientProvider.get()
    )

    public companion object {
        @JvmStatic
        public fun createRediApolloClient(
            url: String,
            retryHandler: m6.a_2,
            errorHandler: m6.a_2,
            httpErrorHandler: e_2,
            authInterceptor: DataModule.ApolloAuthInterceptor,
            okHttpClient: OkHttpClient
        ): RediApolloClient {
            val builder = b_2.a_2()
            builder.e = url
            // newBuilder derives a client that adds the auth interceptor and 30-second read and
            // write timeouts, leaving the injected OkHttpClient itself unchanged.
            val httpClient = okHttpClient.newBuilder()
                .addInterceptor(authInterceptor)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build()
            // Both builder.f and builder.g wrap the same derived client, so httpEngine and
            // configuredWebSocketEngine later both carry the auth interceptor.
            builder.f = q6.a_2(httpClient)
            builder.g = r6.a_2(httpClient)
            // httpErrorHandler goes into builder.c, later copied into the transport, while
            // errorHandler then retryHandler go into builder.b; that order is kept in the list
            // handed to b_2.
            val httpInterceptors = builder.c
            httpInterceptors.add(httpErrorHandler)
            val interceptors = builder.b
            interceptors.add(errorHandler)
            interceptors.add(retryHandler)
            val scalarAdapters = builder.a
            // Each key is the b value of ad.a_2.c or d_2.c cast to String; the cast throws
            // ClassCastException if it is not a String.
            scalarAdapters.a.put(ad.a_2.c.b as String, g.a)
            scalarAdapters.a.put(d_2.c.b as String, GraphQLJsonObjectAdapter)
            // Fails with IllegalStateException before any transport is built when the builder
            // holds no URL.
            check(builder.e != null) { "Apollo: 'serverUrl' is required" }

            // HTTP transport
            val transportBuilder = f_2.a_2()
            transportBuilder.a = builder.e!!
            val httpEngine = builder.f
            if (httpEngine != null) {
                transportBuilder.b = httpEngine
            }
            // Clearing first makes the transport's interceptors exactly the builder's HTTP
            // interceptors, with nothing left from before.
            val transportInterceptors = transportBuilder.c
            transportInterceptors.clear()
            transportInterceptors.addAll(httpInterceptors)
            val composerUrl = transportBuilder.a
            val composer = if (composerUrl != null) g6.c_2(composerUrl) else null
            // Throws IllegalStateException with this message when no URL produced a composer.
            checkNotNull(composer) { "No HttpRequestComposer found. Use 'httpRequestComposer' or 'serverUrl'" }
            var engine: c_2? = transportBuilder.b
            if (engine == null) {
                // Default engine when none was configured
                val defaultClient = OkHttpClient.Builder()
                    .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                    .readTimeout(60000L, TimeUnit.MILLISECONDS)
                    .build()
                engine = q6.a_2(defaultClient)
            }
            val httpTransport = f_2(composer, engine, transportInterceptors, false)

            // Subscription transport falls back to HTTP without a server URL
            val serverUrl = builder.e
            val subscriptionTransport: p6.a_2 = if (serverUrl == null) {
                httpTransport
            } else {
                val webSocketBuilder = r6.g.a_2()
                val configuredWebSocketEngine = builder.g
                if (configuredWebSocketEngine != null) {
                    webSocketBuilder.b = configuredWebSocketEngine
                }
                val webSocketInterceptors = webSocketBuilder.a
                var webSocketEngine: r6.e_2? = webSocketBuilder.b
                if (webSocketEngine == null) {
                    webSocketEngine = r6.a_2(OkHttpClient())
                }
                r6.g(serverUrl, webSocketInterceptors, webSocketEngine, 60000L, r6.c_2.a_2(0), null)
            }
            // Adding interceptors to emptyList creates a new list, so later changes to builder.b
            // do not reach the client.
            val client = b_2(
                httpTransport,
                scalarAdapters.a(),
                subscriptionTransport,
                emptyList<m6.a_2>() + interceptors,
                builder.d
            )
            // The lambdas forward to authInterceptor at call time, so isAuthenticated and
            // setAuthToken act on the same instance the HTTP client runs.
            return RediApolloClient(
                client = client,
                isAuthenticated = { authInterceptor.isAuthenticated() },
                setAuthToken = { token -> authInterceptor.setAuthToken(token) }
            )
        }
    }
}
