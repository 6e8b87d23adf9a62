package com.landeto.redi.data.di

import okhttp3.OkHttpClient

class DataModule_ProvideTokenUpdateHandlerFactory : pn.a_2 {
  private lateinit var serverUrlProvider: pn.a_2

  private lateinit var okHttpClientProvider: pn.a_2

  public override fun get(): Any {
    val serverUrlProvider: String = serverUrlProvider.get() as String
    val okHttpClientProvider: OkHttpClient = okHttpClientProvider.get() as OkHttpClient
    // A new handler is built from the server URL and the client on every get() call.
    return TokenUpdateHandlerImpl(serverUrlProvider, okHttpClientProvider)
  }
}
