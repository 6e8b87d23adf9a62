/*
 * Creates the Preferences DataStore for user state, taking the application context provider
 * through the constructor and resolving it on each get().
 */
package com.landeto.redi.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DataModule_ProvideUserStatePreferencesDataStoreFactory : dagger.internal.Provider<Any> {
  private lateinit var appContextProvider: dagger.internal.Provider<Any>

  public constructor(appContextProvider: dagger.internal.Provider<Any>) {
    this.appContextProvider = appContextProvider
  }

  public override fun get(): Any {
    val appContextProvider: Context = appContextProvider.get() as Context
    return provideUserStatePreferencesDataStore(appContextProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideUserStatePreferencesDataStore(appContext: Context): DataStore<Preferences> {
      // A corrupt file is overwritten with the value from UserStatePreferencesCorruptionHandler
      // instead of failing reads, and emptyList() means no migrations run. The scope runs on
      // Dispatchers.IO under a SupervisorJob, so one failed job does not cancel it. DataStore
      // allows one active instance per file, so this store must be created once.
      val userStatePrefs: DataStore<Preferences> = PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler(UserStatePreferencesCorruptionHandler), emptyList(), CoroutineScope(Dispatchers.IO.plus(SupervisorJob())),
          UserStatePreferencesProducer(appContext))
      return userStatePrefs
    }
  }
}
