package com.landeto.redi.data.v2.course;

import com.landeto.redi.data.di.SharpenApolloClient;

import app.deck.UserPropertiesUseCase;

import inject.Provider2;

import to.e0_2;

public final class CourseRepositoryV2_Factory implements Provider2 {
  private Provider2 apiClientProvider;

  private Provider2 unPublishedEligibleUseCaseProvider;

  private Provider2 scopeProvider;

  public CourseRepositoryV2_Factory(Provider2 apiClientProvider,
      Provider2 unPublishedEligibleUseCaseProvider,
      Provider2 scopeProvider) {
    this.apiClientProvider = apiClientProvider;
    this.unPublishedEligibleUseCaseProvider = unPublishedEligibleUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    // The field is named unPublishedEligibleUseCaseProvider, but its value is cast to
    // UserPropertiesUseCase, so that is the type the provider must supply.
    return new CourseRepositoryV2((SharpenApolloClient) apiClientProvider.get(), (UserPropertiesUseCase) unPublishedEligibleUseCaseProvider.get(), (e0_2) scopeProvider.get());
  }
}
