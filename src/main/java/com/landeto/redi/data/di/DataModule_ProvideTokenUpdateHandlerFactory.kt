/*
 * Builds a new TokenUpdateHandlerImpl on each call from the server URL string and OkHttpClient its
 * providers return. A provider that returns another type fails with ClassCastException.
 */
package com.landeto.redi.data.di

import okhttp3.OkHttpClient

class DataModule_ProvideTokenUpdateHandlerFactory : dagger.internal.Provider<Any> {
  private lateinit var serverUrlProvider: dagger.internal.Provider<Any>

  private lateinit var okHttpClientProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val serverUrlProvider: String = serverUrlProvider.get() as String
    val okHttpClientProvider: OkHttpClient = okHttpClientProvider.get() as OkHttpClient
    return TokenUpdateHandlerImpl(serverUrlProvider, okHttpClientProvider)
  }
}
