/*
 * Supplies a new PersistedAppStateRepository on each get call, combining a persisted app state
 * data source, an analytics logger and a coroutine scope pulled from three providers.
 */
package com.landeto.redi.data.state;

import analytics.AnalyticsLogger;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PersistedAppStateRepository_Factory implements Provider {
    private Provider analyticsServiceProvider;
    private Provider dbDataSourceProvider;
    private Provider scopeProvider;

    /**
     * Only stores the providers and resolves nothing, so each get call sees whatever the providers
     * return when it runs.
     */
    public PersistedAppStateRepository_Factory(Provider dbDataSourceProvider, Provider analyticsServiceProvider,
            Provider scopeProvider) {
        this.dbDataSourceProvider = dbDataSourceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // The three values are fetched in the same order as the repository constructor's
        // parameters.
        PersistedAppStateDataSource source = (PersistedAppStateDataSource)this.dbDataSourceProvider.get();
        AnalyticsLogger analyticsService = (AnalyticsLogger)this.analyticsServiceProvider.get();
        CoroutineScope scope = (CoroutineScope)this.scopeProvider.get();
        return new PersistedAppStateRepository(source, analyticsService, scope);
    }
}
