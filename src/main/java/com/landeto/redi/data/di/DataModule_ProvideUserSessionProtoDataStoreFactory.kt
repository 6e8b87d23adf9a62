/*
 * Creates the proto DataStore for CardSessionList, serialised by UserSessionSerializer into the
 * file from UserSessionProtoDataStoreProducer. The context provider comes in through the
 * constructor.
 */
package com.landeto.redi.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.landeto.redi.data.session.CardSessionList

class DataModule_ProvideUserSessionProtoDataStoreFactory : dagger.internal.Provider<Any> {
  private lateinit var contextProvider: dagger.internal.Provider<Any>

  public constructor(contextProvider: dagger.internal.Provider<Any>) {
    this.contextProvider = contextProvider
  }

  public override fun get(): Any {
    val contextProvider: Context = contextProvider.get() as Context
    return provideUserSessionProtoDataStore(contextProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideUserSessionProtoDataStore(context: Context): DataStore<CardSessionList> {
      // No corruption handler is given, so any CorruptionException from the serializer reaches
      // readers. Each call makes a new store, which must not coexist with another on the same
      // file.
      val userSessionPrefs: DataStore<CardSessionList> = DataStoreFactory.create(UserSessionSerializer,
          produceFile = UserSessionProtoDataStoreProducer(context))
      return userSessionPrefs
    }
  }
}
