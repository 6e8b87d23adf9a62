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

  @Override
  public final Object get() {
    // Each call resolves all five providers and builds a new repository. The argument order must
    // match the constructor's parameter order.
    return new UserStateRepository(apiDataSourceProvider.get(), dbDataSourceProvider.get(),
        dataAdapterProvider.get(), scopeProvider.get(), timeProvider.get());
  }
}
