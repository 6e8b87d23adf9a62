/*
 * Supplies a new PersistedAppStateDataSource on each get call, built on the DataStore that the
 * constructor-given provider returns at call time.
 */
package com.landeto.redi.data.state;

import androidx.datastore.core.DataStore;

import javax.inject.Provider;

public final class PersistedAppStateDataSource_Factory implements Provider {
    private Provider dataStoreProvider;

    public PersistedAppStateDataSource_Factory(Provider dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public final Object get() {
        DataStore dataStore = (DataStore) this.dataStoreProvider.get();
        return new PersistedAppStateDataSource(dataStore);
    }
}
