/*
 * Builds a new DbSettingsDataSource on every get call, passing it whatever DataStore the held
 * provider returns at that moment.
 */
package com.landeto.redi.data.settings;

import javax.inject.Provider;

import androidx.datastore.core.DataStore;

public final class DbSettingsDataSource_Factory implements Provider {
    private Provider dataStoreProvider;

    @Override
    public final Object get() {
        DataStore dataStore = (DataStore) this.dataStoreProvider.get();
        return new DbSettingsDataSource(dataStore);
    }
}
