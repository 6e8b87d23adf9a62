/*
 * Dagger factory that returns the shared SharpenCacheKeyResolver instance instead of building a
 * new one.
 */
package com.landeto.redi.data.di;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvidesCacheKeyResolverFactory implements Provider {
  @Override
  public final Object get() {
    SharpenCacheKeyResolver resolver = SharpenCacheKeyResolver.INSTANCE;
    // Throws if INSTANCE is null, so the graph never receives a null resolver.
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }

  public static final class InstanceHolder {
    private static final DataModule_ProvidesCacheKeyResolverFactory INSTANCE = new DataModule_ProvidesCacheKeyResolverFactory();
  }
}
