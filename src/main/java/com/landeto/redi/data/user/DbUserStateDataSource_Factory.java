/*
 * Builds a DbUserStateDataSource on demand from a DataStore and a TimeProvider taken from the
 * stored providers; each get() asks both providers again and constructs a new instance.
 */
package com.landeto.redi.data.user;

import javax.inject.Provider;

import androidx.datastore.core.DataStore;

import app.units.TimeProvider;

public final class DbUserStateDataSource_Factory implements Provider {
  private Provider dataStoreProvider;

  private Provider timeProvider;

  public DbUserStateDataSource_Factory(Provider dataStoreProvider,
      Provider timeProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    return new DbUserStateDataSource((DataStore) dataStoreProvider.get(), (TimeProvider) timeProvider.get());
  }
}
