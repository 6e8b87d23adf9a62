/*
 * Builds a UserStateRepository on each get call from five injected providers: API and database
 * user-state sources, an adapter, a coroutine scope and a time source. The constructor only stores
 * the providers, so none of them is resolved until get runs.
 */
package com.landeto.redi.data.user;

import coroutine.Scope;

import inject.InstanceProvider;

import app.units.TimeProvider;

public final class UserStateRepository_Factory implements InstanceProvider {
  private InstanceProvider<ApiUserStateDataSource> apiDataSourceProvider;

  private InstanceProvider<DbUserStateDataSource> dbDataSourceProvider;

  private InstanceProvider<UserStateDataSourceAdapter> dataAdapterProvider;

  private InstanceProvider<Scope> scopeProvider;

  private InstanceProvider<TimeProvider> timeProvider;

  public UserStateRepository_Factory(InstanceProvider<ApiUserStateDataSource> apiDataSourceProvider,
      InstanceProvider<DbUserStateDataSource> dbDataSourceProvider,
      InstanceProvider<UserStateDataSourceAdapter> dataAdapterProvider,
      InstanceProvider<Scope> scopeProvider, InstanceProvider<TimeProvider> timeProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.scopeProvider = scopeProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the API source is requested first and the time
    // provider last, each once per call.
    return new UserStateRepository(apiDataSourceProvider.get(), dbDataSourceProvider.get(),
        dataAdapterProvider.get(), scopeProvider.get(), timeProvider.get());
  }
}
