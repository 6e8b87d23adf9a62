package com.landeto.redi.data.state;

import analytics.AnalyticsService;

import pn.a_2;

import to.e0_2;

public final class PersistedAppStateRepository_Factory implements a_2 {
    private a_2 analyticsServiceProvider;
    private a_2 dbDataSourceProvider;
    private a_2 scopeProvider;

    /**
     * Providers are read in constructor argument order; a mis-wired provider fails at its cast,
     * and every call builds a new repository without caching.
     */
    @Override
    public final Object get() {
        PersistedAppStateDataSource source = (PersistedAppStateDataSource)this.dbDataSourceProvider.get();
        AnalyticsService analyticsService = (AnalyticsService)this.analyticsServiceProvider.get();
        e0_2 scope = (e0_2)this.scopeProvider.get();
        return new PersistedAppStateRepository(source, analyticsService, scope);
    }
}
