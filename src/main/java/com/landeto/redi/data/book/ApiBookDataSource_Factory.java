/*
 * Creates an ApiBookDataSource from a RediApolloClient and a UserPropertiesUseCase. Both Providers
 * are given to the constructor and stored, and each get() call reads them and builds a new data
 * source.
 */
package com.landeto.redi.data.book;

import com.landeto.redi.data.di.RediApolloClient;

import dagger.internal.Provider;

import app.deck.UserPropertiesUseCase;

public final class ApiBookDataSource_Factory implements Provider {
    private Provider<RediApolloClient> apiClientProvider;

    /**
     * This field holds a UserPropertiesUseCase despite its name, and that is the type the data
     * source receives.
     */
    private Provider<UserPropertiesUseCase> unPublishedEligibleUseCaseProvider;

    public ApiBookDataSource_Factory(Provider<RediApolloClient> apiClientProvider, Provider<UserPropertiesUseCase> unPublishedEligibleUseCaseProvider) {
        this.apiClientProvider = apiClientProvider;
        this.unPublishedEligibleUseCaseProvider = unPublishedEligibleUseCaseProvider;
    }

    @Override
    public final Object get() {
        return new ApiBookDataSource(this.apiClientProvider.get(), this.unPublishedEligibleUseCaseProvider.get());
    }
}
