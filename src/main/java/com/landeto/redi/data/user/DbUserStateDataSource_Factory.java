package com.landeto.redi.data.user;

import inject.Provider2;

import s3.i_2;

import app.units.TimeProvider;

public final class DbUserStateDataSource_Factory implements Provider2 {
  private Provider2 dataStoreProvider;

  private Provider2 timeProvider;

  public DbUserStateDataSource_Factory(Provider2 dataStoreProvider,
      Provider2 timeProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a new instance; the casts throw ClassCastException if a provider yields a
    // different type.
    return new DbUserStateDataSource((i_2) dataStoreProvider.get(), (TimeProvider) timeProvider.get());
  }
}
