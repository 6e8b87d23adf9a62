package com.landeto.redi.data.di;

import dagger.internal.Provider;

import app.units.ContextInitializer;

public final class DataModule_ProvidesCacheKeyGeneratorFactory implements Provider {
  /**
   * Returns the one shared SharpenCacheKeyGenerator.INSTANCE on every call, passed through
   * checkNotNull first.
   */
  @Override
  public final Object get() {
    SharpenCacheKeyGenerator generator = SharpenCacheKeyGenerator.INSTANCE;
    ContextInitializer.checkNotNull(generator);
    return generator;
  }

  public static final class InstanceHolder {
    private static final DataModule_ProvidesCacheKeyGeneratorFactory INSTANCE = new DataModule_ProvidesCacheKeyGeneratorFactory();
  }
}
