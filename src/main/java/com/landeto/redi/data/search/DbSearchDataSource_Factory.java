package com.landeto.redi.data.search;

import com.landeto.redi.data.db.RediDatabase;

import pn.a_2;

public final class DbSearchDataSource_Factory implements a_2 {
    private a_2 dbProvider;

    @Override
    public final Object get() {
        // A new data source is built on every call to get.
        return new DbSearchDataSource((RediDatabase) this.dbProvider.get());
    }
}
