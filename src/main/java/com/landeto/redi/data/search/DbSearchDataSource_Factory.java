/*
 * Supplies a DbSearchDataSource built around the database taken from the wrapped provider, asking
 * that provider again on every get() call.
 */
package com.landeto.redi.data.search;

import com.landeto.redi.data.db.RediDatabase;

import javax.inject.Provider;

public final class DbSearchDataSource_Factory implements Provider {
    private Provider dbProvider;

    public DbSearchDataSource_Factory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        return new DbSearchDataSource((RediDatabase) this.dbProvider.get());
    }
}
