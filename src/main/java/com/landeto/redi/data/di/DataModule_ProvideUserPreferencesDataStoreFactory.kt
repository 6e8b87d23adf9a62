package com.landeto.redi.data.di

import android.content.Context
import app.transport.d0_2
import sn.l0_2
import t3.a_2
import to.i2_2
import to.s0_2
import executors.b_2

class DataModule_ProvideUserPreferencesDataStoreFactory : dagger.internal.Provider<Any> {
  private lateinit var appContextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val appContextProvider: Context = appContextProvider.get() as Context
    // Same construction as the other preference stores, with UserPreferencesCorruptionHandler
    // handling unreadable data.
    return d0_2.k(a_2(UserPreferencesCorruptionHandler), l0_2.b, b_2.f(s0_2.b.plus(i2_2.y())),
        UserPreferencesProducer(appContextProvider))
  }
}
