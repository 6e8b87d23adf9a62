/*
 * Builds a DbUserDataSource on demand by pulling a Context and a DataStore from the two providers
 * given at construction, so each get() call yields a fresh instance.
 */
package com.landeto.redi.data.user;

import android.content.Context;

import javax.inject.Provider;

import androidx.datastore.core.DataStore;

public final class DbUserDataSource_Factory implements Provider {
  private Provider contextProvider;

  private Provider dataStoreProvider;

  public DbUserDataSource_Factory(Provider contextProvider,
      Provider dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public final Object get() {
    return new DbUserDataSource((Context) contextProvider.get(), (DataStore) dataStoreProvider.get());
  }
}
