package com.landeto.redi.data.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import app.units.d_2

class DataModule_ProvidesXmlRetrofitFactory : pn.a_2 {
  private lateinit var okHttpClientProvider: pn.a_2

  public override fun get(): Any {
    val okHttpClientProvider: OkHttpClient = okHttpClientProvider.get() as OkHttpClient
    return provideXmlRetrofit(okHttpClientProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideXmlRetrofit(okHttpClient: OkHttpClient): Retrofit {
      // Retrofit requires the base URL to end with "/". Bodies pass through the SimpleXML
      // converter, so service types must be XML-mappable.
      val retrofit: Retrofit = Retrofit.Builder().client(okHttpClient).baseUrl("https://files.example/").addConverterFactory(SimpleXmlConverterFactory.create()).build()
      d_2.m1(retrofit)
      return retrofit
    }
  }
}
