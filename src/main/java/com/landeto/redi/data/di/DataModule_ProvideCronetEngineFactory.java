package com.landeto.redi.data.di;

import android.content.Context;

import inject.Provider2;

public final class DataModule_ProvideCronetEngineFactory implements Provider2 {
  private Provider2 contextProvider;

  /**
   * The Context is fetched from its provider on each call.
   */
  @Override
  public final Object get() {
    return DataModule.provideCronetEngine((Context) contextProvider.get());
  }
}
