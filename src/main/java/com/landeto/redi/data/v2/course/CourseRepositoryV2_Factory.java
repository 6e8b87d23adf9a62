/*
 * Creates a CourseRepositoryV2 from an API client, a UserPropertiesUseCase and a CoroutineScope,
 * each fetched from its provider at the moment get() runs, so every call builds a new repository.
 */
package com.landeto.redi.data.v2.course;

import com.landeto.redi.data.di.SharpenApolloClient;

import app.deck.UserPropertiesUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CourseRepositoryV2_Factory implements Provider {
  private Provider apiClientProvider;

  private Provider unPublishedEligibleUseCaseProvider;

  private Provider scopeProvider;

  public CourseRepositoryV2_Factory(Provider apiClientProvider,
      Provider unPublishedEligibleUseCaseProvider,
      Provider scopeProvider) {
    this.apiClientProvider = apiClientProvider;
    this.unPublishedEligibleUseCaseProvider = unPublishedEligibleUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    // The provider stored as unPublishedEligibleUseCaseProvider must supply a
    // UserPropertiesUseCase, or the cast throws.
    return new CourseRepositoryV2((SharpenApolloClient) apiClientProvider.get(), (UserPropertiesUseCase) unPublishedEligibleUseCaseProvider.get(), (CoroutineScope) scopeProvider.get());
  }
}
