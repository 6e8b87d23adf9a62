package com.landeto.redi.data.user;

import com.landeto.redi.data.di.SharpenApolloClient;

import inject.Provider2;

import app.units.TimeProvider;

public final class UserRepository_Factory implements Provider2 {
  private Provider2 apiClientProvider;

  private Provider2 dbDataSourceProvider;

  private Provider2 dbUserStateDataSourceProvider;

  private Provider2 timeProvider;

  public UserRepository_Factory(Provider2 apiClientProvider,
      Provider2 dbDataSourceProvider,
      Provider2 dbUserStateDataSourceProvider,
      Provider2 timeProvider) {
    this.apiClientProvider = apiClientProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.dbUserStateDataSourceProvider = dbUserStateDataSourceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the UserRepository constructor: API client, user data source, user
    // state source, then time. All four providers are queried on every get(); nothing is cached
    // here.
    return new UserRepository((SharpenApolloClient) apiClientProvider.get(), (DbUserDataSource) dbDataSourceProvider.get(), (DbUserStateDataSource) dbUserStateDataSourceProvider.get(), (TimeProvider) timeProvider.get());
  }
}
