package com.landeto.redi.data.settings;

import pn.a_2;

import to.e0_2;

public final class SettingsRepository_Factory implements a_2 {
    private a_2 dbDataSourceProvider;
    private a_2 scopeProvider;

    /**
     * A provider wired to the wrong type fails at these casts; every call returns a new
     * repository.
     */
    @Override
    public final Object get() {
        DbSettingsDataSource source = (DbSettingsDataSource)this.dbDataSourceProvider.get();
        e0_2 scope = (e0_2)this.scopeProvider.get();
        return new SettingsRepository(source, scope);
    }
}
