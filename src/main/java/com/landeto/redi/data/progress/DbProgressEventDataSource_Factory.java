/*
 * Builds a fresh DbProgressEventDataSource on every get() call. It asks each of the three
 * providers for its value at that moment, not at construction. get() returns Object because the
 * raw Provider type is implemented.
 */
package com.landeto.redi.data.progress;

import com.landeto.redi.data.db.RediDatabase;

import gj.Provider;

import tg.TimeProvider;

/**
 * Dagger factory that builds a {@link DbProgressEventDataSource} from the database, its DAO and
 * the time source.
 */
public final class DbProgressEventDataSource_Factory implements Provider {
  private Provider<RediDatabase> dbProvider;

  private Provider<ProgressEventDao> progressEventDaoProvider;

  private Provider<TimeProvider> timeProvider;

  public DbProgressEventDataSource_Factory(Provider<RediDatabase> dbProvider,
      Provider<ProgressEventDao> progressEventDaoProvider, Provider<TimeProvider> timeProvider) {
    this.dbProvider = dbProvider;
    this.progressEventDaoProvider = progressEventDaoProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    // The arguments follow the data source constructor's order: database, DAO, then time source.
    return new DbProgressEventDataSource(dbProvider.get(), progressEventDaoProvider.get(), timeProvider.get());
  }
}
