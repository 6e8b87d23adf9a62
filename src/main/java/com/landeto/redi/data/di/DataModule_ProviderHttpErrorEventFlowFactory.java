package com.landeto.redi.data.di;

import c2.d_2;

import gj.a_2;

import hk.g;

public final class DataModule_ProviderHttpErrorEventFlowFactory implements a_2 {

  @Override
  public Object get() {
    // The three arguments are fixed here, so every call to get() builds a new object with the same
    // settings.
    return d_2.b(0, 1, g.DROP_OLDEST);
  }

  /**
   * Java initializes this nested class on first access, so INSTANCE is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    private static final DataModule_ProviderHttpErrorEventFlowFactory INSTANCE = new DataModule_ProviderHttpErrorEventFlowFactory();
  }
}
