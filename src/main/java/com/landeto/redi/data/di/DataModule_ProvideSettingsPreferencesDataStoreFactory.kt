package com.landeto.redi.data.di

import android.content.Context
import app.transport.d0_2
import sn.l0_2
import t3.a_2
import to.i2_2
import to.s0_2
import executors.b_2
import w3.c_2

class DataModule_ProvideSettingsPreferencesDataStoreFactory : dagger.internal.Provider<Any> {
  private lateinit var appContextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val appContextProvider: Context = appContextProvider.get() as Context
    return provideSettingsPreferencesDataStore(appContextProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideSettingsPreferencesDataStore(appContext: Context): c_2 {
      // Unreadable stored data is routed to SettingsPreferencesCorruptionHandler, with the same
      // construction as the other preference stores.
      val settingsPrefs: c_2 = d0_2.k(a_2(SettingsPreferencesCorruptionHandler), l0_2.b, b_2.f(s0_2.b.plus(i2_2.y())),
          SettingsPreferencesProducer(appContext))
      return settingsPrefs
    }
  }
}
