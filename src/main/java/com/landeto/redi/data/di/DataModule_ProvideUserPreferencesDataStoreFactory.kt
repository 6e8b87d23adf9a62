/*
 * Creates the Preferences DataStore for user preferences, building it directly in get() rather
 * than through a companion method.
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

class DataModule_ProvideUserPreferencesDataStoreFactory : dagger.internal.Provider<Any> {
  private lateinit var appContextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val appContextProvider: Context = appContextProvider.get() as Context
    // A corrupt file is replaced with the value from UserPreferencesCorruptionHandler. No
    // migrations run, and I/O uses Dispatchers.IO under a SupervisorJob; only one store may be
    // active per file.
    return PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler(UserPreferencesCorruptionHandler), emptyList(), CoroutineScope(Dispatchers.IO.plus(SupervisorJob())),
        UserPreferencesProducer(appContextProvider))
  }
}
