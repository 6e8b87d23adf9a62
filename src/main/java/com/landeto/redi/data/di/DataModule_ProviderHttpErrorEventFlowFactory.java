/*
 * Dagger provider that builds a new MutableSharedFlow on each get() call, with no replay and one
 * buffered slot that drops the oldest value when full.
 */
package com.landeto.redi.data.di;

import dagger.internal.Provider;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DataModule_ProviderHttpErrorEventFlowFactory implements Provider {

  @Override
  public Object get() {
    return SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
  }

  public static final class InstanceHolder {
    /**
     * Single shared factory instance, created when InstanceHolder is first loaded.
     */
    private static final DataModule_ProviderHttpErrorEventFlowFactory INSTANCE = new DataModule_ProviderHttpErrorEventFlowFactory();
  }
}
