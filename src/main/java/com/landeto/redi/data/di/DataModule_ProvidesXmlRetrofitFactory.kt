/*
 * Builds a Retrofit for XML endpoints on the given OkHttpClient, with SimpleXmlConverterFactory
 * turning XML bodies into objects and back.
 */
package com.landeto.redi.data.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import dagger.internal.Preconditions

class DataModule_ProvidesXmlRetrofitFactory : dagger.internal.Provider<Any> {
  private lateinit var okHttpClientProvider: dagger.internal.Provider<Any>

  public constructor(okHttpClientProvider: dagger.internal.Provider<Any>) {
    this.okHttpClientProvider = okHttpClientProvider
  }

  public override fun get(): Any {
    val okHttpClientProvider: OkHttpClient = okHttpClientProvider.get() as OkHttpClient
    return provideXmlRetrofit(okHttpClientProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideXmlRetrofit(okHttpClient: OkHttpClient): Retrofit {
      // Relative paths in service methods resolve against this base URL. It ends in a slash, as
      // Retrofit requires; otherwise Retrofit throws IllegalArgumentException.
      val retrofit: Retrofit = Retrofit.Builder().client(okHttpClient).baseUrl("https://files.example/").addConverterFactory(SimpleXmlConverterFactory.create()).build()
      Preconditions.checkNotNullFromProvides(retrofit)
      return retrofit
    }
  }
}
