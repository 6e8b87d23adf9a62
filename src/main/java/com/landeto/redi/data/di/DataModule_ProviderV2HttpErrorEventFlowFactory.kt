/*
 * Creates a shared flow for HTTP error events, with no replay and one buffer slot.
 */
package com.landeto.redi.data.di

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class DataModule_ProviderV2HttpErrorEventFlowFactory : dagger.internal.Provider<Any> {
  public override fun get(): Any {
    // With DROP_OLDEST, tryEmit never fails. If three events arrive before a slow collector
    // resumes, only the last is kept.
    return MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
  }

  public class InstanceHolder {
    private companion object {
      private val INSTANCE: DataModule_ProviderV2HttpErrorEventFlowFactory = DataModule_ProviderV2HttpErrorEventFlowFactory()
    }
  }
}
