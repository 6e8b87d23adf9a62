/*
 * Dagger factory that assembles the Apollo client by pulling each dependency from its own provider
 * and handing them to DataModule.provideApolloV2Client. Nothing is cached, so every get call
 * queries all providers again and builds a new client.
 */
package com.landeto.redi.data.di;

import dagger.internal.Provider;

import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator;
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver;

import com.apollographql.apollo3.network.http.HttpInterceptor;

import com.apollographql.apollo3.interceptor.ApolloInterceptor;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideApolloV2ClientFactory implements Provider {
  /**
   * All nine provider fields must be non-null before get runs, since get dereferences each one.
   */
  private Provider serverUrlProvider;

  private Provider retryInterceptorProvider;

  private Provider errorInterceptorProvider;

  private Provider cacheDoNotStoreMutationsInterceptorProvider;

  private Provider httpErrorInterceptorProvider;

  private Provider cacheKeyGeneratorProvider;

  private Provider cacheKeyResolverProvider;

  private Provider authInterceptorProvider;

  private Provider okHttpClientProvider;

  @Override
  public final Object get() {
    // The casts fix the type each provider must yield; a provider returning anything else fails
    // here with ClassCastException.
    return DataModule.provideApolloV2Client((String) serverUrlProvider.get(), (ApolloInterceptor) retryInterceptorProvider.get(), (ApolloInterceptor) errorInterceptorProvider.get(), (ApolloInterceptor) cacheDoNotStoreMutationsInterceptorProvider.get(), (HttpInterceptor) httpErrorInterceptorProvider.get(), (CacheKeyGenerator) cacheKeyGeneratorProvider.get(), (CacheKeyResolver) cacheKeyResolverProvider.get(), (DataModule.ApolloAuthInterceptor) authInterceptorProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
