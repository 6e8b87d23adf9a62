/*
 * Creates a SearchRepository from a DbSearchDataSource and a CoroutineScope, fetching both from
 * their providers anew on each get(). The casts fail with ClassCastException if a provider yields
 * another type.
 */
package com.landeto.redi.data.search;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SearchRepository_Factory implements Provider {
    private Provider dbDataSourceProvider;
    private Provider scopeProvider;

    public SearchRepository_Factory(Provider dbDataSourceProvider, Provider scopeProvider) {
        this.dbDataSourceProvider = dbDataSourceProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        return new SearchRepository((DbSearchDataSource) this.dbDataSourceProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
