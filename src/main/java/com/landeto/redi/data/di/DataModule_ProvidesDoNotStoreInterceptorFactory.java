/*
 * Dagger factory that returns the shared CacheDoNotStoreMutationsInterceptor instance instead of
 * building a new one.
 */
package com.landeto.redi.data.di;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvidesDoNotStoreInterceptorFactory implements Provider {
  @Override
  public final Object get() {
    CacheDoNotStoreMutationsInterceptor interceptor = CacheDoNotStoreMutationsInterceptor.INSTANCE;
    // Throws if INSTANCE is null, so a null interceptor never reaches the Apollo client chain.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    private static final DataModule_ProvidesDoNotStoreInterceptorFactory INSTANCE = new DataModule_ProvidesDoNotStoreInterceptorFactory();
  }
}
