/*
 * Dagger factory that returns a new JsonHeaderInterceptor on each get call, with InstanceHolder
 * holding a single shared factory.
 */
package com.landeto.redi.data.di;

import dagger.internal.Provider;

public final class DataModule_ProvideContentTypeInterceptorFactory implements Provider {
  @Override
  public final Object get() {
    return new JsonHeaderInterceptor();
  }

  public static final class InstanceHolder {
    private static final DataModule_ProvideContentTypeInterceptorFactory INSTANCE = new DataModule_ProvideContentTypeInterceptorFactory();
  }
}
