package com.landeto.redi.data.book;

import com.landeto.redi.data.di.RediApolloClient;

import gj.a_2;

import usecase.UnPublishedEligibleUseCase;

public final class ApiBookListDataSource_Factory implements a_2 {
    private a_2<RediApolloClient> apiClientProvider;

    private a_2<UnPublishedEligibleUseCase> unPublishedEligibleUseCaseProvider;

    /**
     * Builds a new ApiBookListDataSource on every get, passing the client first and the use case
     * second.
     */
    @Override
    public final Object get() {
        return new ApiBookListDataSource(this.apiClientProvider.get(), this.unPublishedEligibleUseCaseProvider.get());
    }
}
