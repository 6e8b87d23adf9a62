/*
 * Assembles a UserRepository from four providers: an API client, the user data source, the user
 * state data source and a TimeProvider. Every get() call asks each provider for its value and
 * passes the results positionally to a new repository.
 */
package com.landeto.redi.data.user;

import com.landeto.redi.data.di.SharpenApolloClient;

import javax.inject.Provider;

import app.units.TimeProvider;

public final class UserRepository_Factory implements Provider {
  private Provider apiClientProvider;

  private Provider dbDataSourceProvider;

  private Provider dbUserStateDataSourceProvider;

  private Provider timeProvider;

  public UserRepository_Factory(Provider apiClientProvider,
      Provider dbDataSourceProvider,
      Provider dbUserStateDataSourceProvider,
      Provider timeProvider) {
    this.apiClientProvider = apiClientProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.dbUserStateDataSourceProvider = dbUserStateDataSourceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    // Arguments must stay in constructor order; a provider yielding the wrong type fails here with
    // a ClassCastException.
    return new UserRepository((SharpenApolloClient) apiClientProvider.get(), (DbUserDataSource) dbDataSourceProvider.get(), (DbUserStateDataSource) dbUserStateDataSourceProvider.get(), (TimeProvider) timeProvider.get());
  }
}
