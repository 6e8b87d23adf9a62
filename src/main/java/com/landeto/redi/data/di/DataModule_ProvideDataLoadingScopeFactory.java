package com.landeto.redi.data.di;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DataModule_ProvideDataLoadingScopeFactory implements Provider {
  /**
   * Every call builds a separate scope from a newly created job combined with the IO dispatcher.
   */
  @Override
  public final Object get() {
    return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
  }

  public static final class InstanceHolder {
    private static final DataModule_ProvideDataLoadingScopeFactory INSTANCE = new DataModule_ProvideDataLoadingScopeFactory();
  }
}
