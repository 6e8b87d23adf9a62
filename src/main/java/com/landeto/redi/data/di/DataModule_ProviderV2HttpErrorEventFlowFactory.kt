package com.landeto.redi.data.di

import kotlin.jvm.internal.p_2
import vo.c_2

class DataModule_ProviderV2HttpErrorEventFlowFactory : dagger.internal.Provider<Any> {
  public override fun get(): Any {
    // With DROP_OLDEST overflow, a new event replaces the oldest buffered one instead of waiting.
    return p_2.t(0, 1, c_2.DROP_OLDEST)
  }

  public class InstanceHolder {
    private companion object {
      private val INSTANCE: DataModule_ProviderV2HttpErrorEventFlowFactory = DataModule_ProviderV2HttpErrorEventFlowFactory()
    }
  }
}
