package com.landeto.redi.data.state;

import pn.a_2;

import s3.i_2;

public final class PersistedAppStateDataSource_Factory implements a_2 {
    private a_2 dataStoreProvider;

    /**
     * Builds a new PersistedAppStateDataSource on every call; nothing is cached here.
     */
    @Override
    public final Object get() {
        SupportSQLiteStatement dataStore = (i_2)this.dataStoreProvider.get();
        return new PersistedAppStateDataSource(dataStore);
    }
}
