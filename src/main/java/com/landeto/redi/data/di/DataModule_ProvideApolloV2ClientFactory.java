package com.landeto.redi.data.di;

import inject.Provider2;

import cache.RecordKeyGenerator;
import cache.RecordKeyResolver;

import http.HttpRequestInterceptor;

import interceptor.OperationInterceptor;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideApolloV2ClientFactory implements Provider2 {
  private Provider2 serverUrlProvider;

  private Provider2 retryInterceptorProvider;

  private Provider2 errorInterceptorProvider;

  private Provider2 cacheDoNotStoreMutationsInterceptorProvider;

  private Provider2 httpErrorInterceptorProvider;

  private Provider2 cacheKeyGeneratorProvider;

  private Provider2 cacheKeyResolverProvider;

  private Provider2 authInterceptorProvider;

  private Provider2 okHttpClientProvider;

  /**
   * Resolves all nine providers on every call. Argument order must match the parameters of
   * provideApolloV2Client. Each cast throws ClassCastException if a provider yields another type.
   */
  @Override
  public final Object get() {
    return DataModule.provideApolloV2Client((String) serverUrlProvider.get(), (OperationInterceptor) retryInterceptorProvider.get(), (OperationInterceptor) errorInterceptorProvider.get(), (OperationInterceptor) cacheDoNotStoreMutationsInterceptorProvider.get(), (HttpRequestInterceptor) httpErrorInterceptorProvider.get(), (RecordKeyGenerator) cacheKeyGeneratorProvider.get(), (RecordKeyResolver) cacheKeyResolverProvider.get(), (DataModule.ApolloAuthInterceptor) authInterceptorProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
