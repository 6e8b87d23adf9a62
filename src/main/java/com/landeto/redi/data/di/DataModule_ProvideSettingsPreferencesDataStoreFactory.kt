/*
 * Creates the Preferences DataStore for settings, with its file supplied by
 * SettingsPreferencesProducer and no migrations.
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

class DataModule_ProvideSettingsPreferencesDataStoreFactory : dagger.internal.Provider<Any> {
  private lateinit var appContextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val appContextProvider: Context = appContextProvider.get() as Context
    return provideSettingsPreferencesDataStore(appContextProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideSettingsPreferencesDataStore(appContext: Context): DataStore<Preferences> {
      // On a corrupt file, ReplaceFileCorruptionHandler stores the value from
      // SettingsPreferencesCorruptionHandler instead of failing reads. The scope pairs
      // Dispatchers.IO with a SupervisorJob, so a failed job does not cancel the store's scope.
      // Each call makes a new store, and only one may be active per file.
      val settingsPrefs: DataStore<Preferences> = PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler(SettingsPreferencesCorruptionHandler), emptyList(), CoroutineScope(Dispatchers.IO.plus(SupervisorJob())),
          SettingsPreferencesProducer(appContext))
      return settingsPrefs
    }
  }
}
