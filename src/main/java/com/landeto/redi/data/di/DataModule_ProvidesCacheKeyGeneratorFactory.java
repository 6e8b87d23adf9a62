/*
 * Dagger factory that returns the shared SharpenCacheKeyGenerator instance instead of building a
 * new one.
 */
package com.landeto.redi.data.di;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvidesCacheKeyGeneratorFactory implements Provider {
  @Override
  public final Object get() {
    SharpenCacheKeyGenerator generator = SharpenCacheKeyGenerator.INSTANCE;
    // Throws if INSTANCE is null, so the graph never receives a null generator.
    Preconditions.checkNotNullFromProvides(generator);
    return generator;
  }

  public static final class InstanceHolder {
    private static final DataModule_ProvidesCacheKeyGeneratorFactory INSTANCE = new DataModule_ProvidesCacheKeyGeneratorFactory();
  }
}
