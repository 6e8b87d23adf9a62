/*
 * Creates the proto DataStore for OnboardingSession, reading and writing through
 * OnboardingSessionSerializer in the file given by OnboardingProtoDataStoreProducer.
 */
package com.landeto.redi.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.landeto.redi.data.onboarding.OnboardingSession

class DataModule_ProvideOnboardingProtoDataStoreFactory : dagger.internal.Provider<Any> {
  private lateinit var contextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val contextProvider: Context = contextProvider.get() as Context
    return provideOnboardingProtoDataStore(contextProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideOnboardingProtoDataStore(context: Context): DataStore<OnboardingSession> {
      // Each call makes a new DataStore. DataStore allows only one active instance per file in a
      // process, so this store must be built once.
      val onboardingPrefs: DataStore<OnboardingSession> = DataStoreFactory.create(OnboardingSessionSerializer,
          produceFile = OnboardingProtoDataStoreProducer(context))
      return onboardingPrefs
    }
  }
}
