package com.landeto.redi.data.book;

import com.landeto.redi.data.di.RediApolloClient;

import gj.a_2;

import usecase.UnPublishedEligibleUseCase;

public final class ApiBookDataSource_Factory implements a_2 {
    private a_2<RediApolloClient> apiClientProvider;

    private a_2<UnPublishedEligibleUseCase> unPublishedEligibleUseCaseProvider;

    /**
     * Builds a new ApiBookDataSource on every get, passing the client first and the use case
     * second.
     */
    @Override
    public final Object get() {
        return new ApiBookDataSource(this.apiClientProvider.get(), this.unPublishedEligibleUseCaseProvider.get());
    }
}
