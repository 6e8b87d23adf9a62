/*
 * Creates the Preferences DataStore for persisted app state, with its file supplied by
 * PersistedAppStateProducer.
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

class DataModule_ProvidePersistedAppStateDataStoreFactory : dagger.internal.Provider<Any> {
  private lateinit var appContextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val appContextProvider: Context = appContextProvider.get() as Context
    return providePersistedAppStateDataStore(appContextProvider)
  }

  public companion object {
    @JvmStatic
    public fun providePersistedAppStateDataStore(appContext: Context): DataStore<Preferences> {
      // If the file cannot be parsed, ReplaceFileCorruptionHandler writes the value from
      // PersistedAppStateCorruptionHandler instead of failing the read. The empty list means no
      // migrations run. I/O runs on Dispatchers.IO, and SupervisorJob keeps one failed child job
      // from cancelling the scope.
      val persistedAppPrefs: DataStore<Preferences> = PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler(PersistedAppStateCorruptionHandler), emptyList(), CoroutineScope(Dispatchers.IO.plus(SupervisorJob())),
          PersistedAppStateProducer(appContext))
      return persistedAppPrefs
    }
  }
}
