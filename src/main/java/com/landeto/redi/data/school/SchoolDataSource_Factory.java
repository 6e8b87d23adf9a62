/*
 * Constructs a new SchoolDataSource on each get() call, from the current values of the
 * apiClientProvider and dispatcherProvider fields.
 */
package com.landeto.redi.data.school;

import com.landeto.redi.data.di.RediApolloClient;

import gj.a_2;

import tg.c_2;

public final class SchoolDataSource_Factory implements a_2<SchoolDataSource> {

    private a_2<RediApolloClient> apiClientProvider;
    private a_2<c_2> dispatcherProvider;

    public SchoolDataSource_Factory(a_2<RediApolloClient> apiClientProvider, a_2<c_2> dispatcherProvider) {
        this.apiClientProvider = apiClientProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public SchoolDataSource get() {
        // The arguments follow the SchoolDataSource constructor order: the API client value first,
        // then the c_2 value.
        return new SchoolDataSource(apiClientProvider.get(), dispatcherProvider.get());
    }
}
