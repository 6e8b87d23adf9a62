package com.landeto.redi.data.di

import android.content.Context
import o6.f_2
import s3.k0

class DataModule_ProvideUserSessionProtoDataStoreFactory : dagger.internal.Provider<Any> {
  private lateinit var contextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val contextProvider: Context = contextProvider.get() as Context
    return provideUserSessionProtoDataStore(contextProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideUserSessionProtoDataStore(context: Context): k0 {
      // Reads and writes go through UserSessionSerializer. The producer receives the context that
      // was passed in.
      val userSessionPrefs: k0 = f_2.n(UserSessionSerializer,
          UserSessionProtoDataStoreProducer(context))
      return userSessionPrefs
    }
  }
}
