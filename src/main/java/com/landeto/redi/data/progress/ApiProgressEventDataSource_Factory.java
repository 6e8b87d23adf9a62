package com.landeto.redi.data.progress;

import com.landeto.redi.data.di.RediApolloClient;

import gj.Provider;

/**
 * Dagger factory that builds an {@link ApiProgressEventDataSource} from the injected API client.
 */
public final class ApiProgressEventDataSource_Factory implements Provider {
  private Provider<RediApolloClient> apiClientProvider;

  public ApiProgressEventDataSource_Factory(Provider<RediApolloClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public final Object get() {
    // Builds a new data source on every call; nothing in this factory caches the result.
    return new ApiProgressEventDataSource(apiClientProvider.get());
  }
}
