/*
 * Produces an ApiCourseDataSourceV2 by combining the API client and the UserPropertiesUseCase
 * obtained from two providers; nothing is cached, so each get() constructs a new data source.
 */
package com.landeto.redi.data.v2.course.component;

import com.landeto.redi.data.di.SharpenApolloClient;

import app.deck.UserPropertiesUseCase;

import javax.inject.Provider;

public final class ApiCourseDataSourceV2_Factory implements Provider {
  private Provider apiClientV2Provider;

  private Provider unPublishedEligibleUseCaseProvider;

  public ApiCourseDataSourceV2_Factory(Provider apiClientV2Provider,
      Provider unPublishedEligibleUseCaseProvider) {
    this.apiClientV2Provider = apiClientV2Provider;
    this.unPublishedEligibleUseCaseProvider = unPublishedEligibleUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The casts are checked only at runtime, so mismatched provider output throws
    // ClassCastException here.
    return new ApiCourseDataSourceV2((SharpenApolloClient) apiClientV2Provider.get(), (UserPropertiesUseCase) unPublishedEligibleUseCaseProvider.get());
  }
}
