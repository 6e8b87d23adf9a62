/*
 * Dagger factory that builds a new Cronet engine from the supplied Context on each get call.
 */
package com.landeto.redi.data.di;

import android.content.Context;

import dagger.internal.Provider;

public final class DataModule_ProvideCronetEngineFactory implements Provider {
  private Provider contextProvider;

  @Override
  public final Object get() {
    return DataModule.buildCronetEngine((Context) contextProvider.get());
  }
}
