/*
 * Builds the OkHttpClient. get() resolves two interceptors and a socket factory, and
 * provideOkHttpClient wires them into a client that keeps no idle connections.
 */
package com.landeto.redi.data.di

import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import dagger.internal.Preconditions

class DataModule_ProvideOkHttpClientFactory : dagger.internal.Provider<Any> {
  private lateinit var contentTypeInterceptorProvider: dagger.internal.Provider<Any>

  private lateinit var loggingInterceptorProvider: dagger.internal.Provider<Any>

  private lateinit var socketFactoryProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val contentTypeInterceptorProvider: Interceptor =
        contentTypeInterceptorProvider.get() as Interceptor
    val loggingInterceptorProvider: Interceptor = loggingInterceptorProvider.get() as Interceptor
    val socketFactoryProvider: SocketFactory = socketFactoryProvider.get() as SocketFactory
    return provideOkHttpClient(contentTypeInterceptorProvider, loggingInterceptorProvider,
        socketFactoryProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideOkHttpClient(
      contentTypeInterceptor: Interceptor,
      loggingInterceptor: Interceptor,
      socketFactory: SocketFactory,
    ): OkHttpClient {
      // ConnectionPool(0, 1 ms) keeps zero idle connections, so a connection is closed once its
      // call ends and each request opens a new one. Interceptors run in the order they are added,
      // so the logging interceptor sees the request after the content-type interceptor has handled
      // it.
      val httpClient: OkHttpClient = OkHttpClient.Builder()
      .connectionPool(ConnectionPool(0, 1L, TimeUnit.MILLISECONDS))
      .addInterceptor(contentTypeInterceptor)
      .addInterceptor(loggingInterceptor)
      .socketFactory(socketFactory)
      .retryOnConnectionFailure(true)
      .build()
      Preconditions.checkNotNullFromProvides(httpClient)
      return httpClient
    }
  }
}
