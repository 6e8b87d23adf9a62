package com.landeto.redi.data.user;

import android.content.Context;

import inject.Provider2;

import s3.i_2;

public final class DbUserDataSource_Factory implements Provider2 {
  private Provider2 contextProvider;

  private Provider2 dataStoreProvider;

  public DbUserDataSource_Factory(Provider2 contextProvider,
      Provider2 dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public final Object get() {
    // Each get() builds a new DbUserDataSource, asking both providers for a value on every call.
    return new DbUserDataSource((Context) contextProvider.get(), (i_2) dataStoreProvider.get());
  }
}
