package com.landeto.redi.data.di

import android.content.Context
import o6.f_2
import s3.k0

class DataModule_ProvideOnboardingProtoDataStoreFactory : dagger.internal.Provider<Any> {
  private lateinit var contextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val contextProvider: Context = contextProvider.get() as Context
    return provideOnboardingProtoDataStore(contextProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideOnboardingProtoDataStore(context: Context): k0 {
      // When nothing is stored, the store falls back to the serializer's default
      // OnboardingSession.
      val onboardingPrefs: k0 = f_2.n(OnboardingSessionSerializer,
          OnboardingProtoDataStoreProducer(context))
      return onboardingPrefs
    }
  }
}
