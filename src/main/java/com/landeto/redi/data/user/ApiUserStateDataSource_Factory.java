/*
 * Creates an ApiUserStateDataSource each time get is called, asking the injected provider for a
 * RediApolloClient at that moment rather than at construction.
 */
package com.landeto.redi.data.user;

import com.landeto.redi.data.di.RediApolloClient;

import javax.inject.Provider;

public final class ApiUserStateDataSource_Factory implements Provider {
  private Provider<RediApolloClient> apiClientProvider;

  public ApiUserStateDataSource_Factory(Provider<RediApolloClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public final Object get() {
    return new ApiUserStateDataSource(apiClientProvider.get());
  }
}
