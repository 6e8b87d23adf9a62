/*
 * Dagger factory that returns a new retry interceptor object on every get call, while
 * InstanceHolder keeps one shared factory.
 */
package com.landeto.redi.data.di;

import dagger.internal.Provider;

public final class DataModule_ProvideApolloRetryInterceptorFactory implements Provider {
  @Override
  public final Object get() {
    return new DataModule$provideApolloRetryInterceptor$1();
  }

  public static final class InstanceHolder {
    private static final DataModule_ProvideApolloRetryInterceptorFactory INSTANCE = new DataModule_ProvideApolloRetryInterceptorFactory();
  }
}
