package com.landeto.redi.data.di;

import dagger.internal.Provider;

import coroutines.CoroutineUtils;
import coroutines.ApiUserTraits;

import executors.ParcelReader;

public final class DataModule_ProvideDataLoadingScopeFactory implements Provider {
  /**
   * Every call builds a separate scope from a newly created job combined with
   * ApiUserTraits.dispatcher.
   */
  @Override
  public final Object get() {
    return ParcelReader.createScope(CoroutineUtils.createJob().plus(ApiUserTraits.dispatcher));
  }

  public static final class InstanceHolder {
    private static final DataModule_ProvideDataLoadingScopeFactory INSTANCE = new DataModule_ProvideDataLoadingScopeFactory();
  }
}
