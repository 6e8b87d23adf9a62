/*
 * Creates a new ApiCourseListDataSourceV2 on each get call. It draws one SharpenApolloClient and
 * one UserPropertiesUseCase from the two Providers stored at construction.
 */
package com.landeto.redi.data.v2.courses.component;

import com.landeto.redi.data.di.SharpenApolloClient;

import javax.inject.Provider;

import app.deck.UserPropertiesUseCase;

public final class ApiCourseListDataSourceV2_Factory implements Provider {
    private Provider apiClientProvider;
    private Provider unPublishedEligibleUseCaseProvider;

    public ApiCourseListDataSourceV2_Factory(Provider apiClientProvider, Provider unPublishedEligibleUseCaseProvider) {
        this.apiClientProvider = apiClientProvider;
        this.unPublishedEligibleUseCaseProvider = unPublishedEligibleUseCaseProvider;
    }

    @Override
    public final Object get() {
        // A Provider that yields another type fails here with ClassCastException.
        return new ApiCourseListDataSourceV2(
                (SharpenApolloClient) this.apiClientProvider.get(),
                (UserPropertiesUseCase) this.unPublishedEligibleUseCaseProvider.get()
        );
    }
}
