/*
 * Creates an ApiBookListDataSource from a RediApolloClient and a UserPropertiesUseCase. The
 * constructor only stores the two Providers, and every get() call reads both and returns a new
 * list data source.
 */
package com.landeto.redi.data.book;

import com.landeto.redi.data.di.RediApolloClient;

import dagger.internal.Provider;

import app.deck.UserPropertiesUseCase;

public final class ApiBookListDataSource_Factory implements Provider {
    private Provider<RediApolloClient> apiClientProvider;

    /**
     * The field name says unpublished eligibility, but the type is UserPropertiesUseCase, and that
     * is the type passed second to the data source.
     */
    private Provider<UserPropertiesUseCase> unPublishedEligibleUseCaseProvider;

    public ApiBookListDataSource_Factory(Provider<RediApolloClient> apiClientProvider, Provider<UserPropertiesUseCase> unPublishedEligibleUseCaseProvider) {
        this.apiClientProvider = apiClientProvider;
        this.unPublishedEligibleUseCaseProvider = unPublishedEligibleUseCaseProvider;
    }

    @Override
    public final Object get() {
        return new ApiBookListDataSource(this.apiClientProvider.get(), this.unPublishedEligibleUseCaseProvider.get());
    }
}
