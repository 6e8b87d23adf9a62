/*
 * Dagger factory that wraps the platform default SocketFactory in a DelegatingSocketFactory,
 * creating a new wrapper on each get call.
 */
package com.landeto.redi.data.di;

import dagger.internal.Provider;

import javax.net.SocketFactory;

public final class DataModule_ProvideSocketFactoryFactory implements Provider {
  @Override
  public final Object get() {
    SocketFactory factory = SocketFactory.getDefault();
    return new DelegatingSocketFactory(factory);
  }

  public static final class InstanceHolder {
    private static final DataModule_ProvideSocketFactoryFactory INSTANCE = new DataModule_ProvideSocketFactoryFactory();
  }
}
