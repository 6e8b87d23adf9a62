/*
 * Returns a new UserStateDataSourceAdapter from every get call, passing it whatever TimeProvider
 * the injected provider yields then; the constructor only stores that provider.
 */
package com.landeto.redi.data.user;

import inject.InstanceProvider;

import app.units.TimeProvider;

public final class UserStateDataSourceAdapter_Factory
    implements InstanceProvider {
  private InstanceProvider<TimeProvider> timeProvider;

  public UserStateDataSourceAdapter_Factory(InstanceProvider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    return new UserStateDataSourceAdapter(timeProvider.get());
  }
}
