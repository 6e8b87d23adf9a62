/*
 * Creates a new DictionaryDataSource on each get call, fetching the database before the DAO from
 * their providers and passing both to the constructor in that order.
 */
package com.landeto.redi.data.settings;

import com.landeto.redi.data.db.RediDatabase;
import com.landeto.redi.data.dictionary.DictionaryDao;

import javax.inject.Provider;

public final class DictionaryDataSource_Factory implements Provider {
    private Provider daoProvider;
    private Provider dbProvider;

    @Override
    public final Object get() {
        RediDatabase database = (RediDatabase)this.dbProvider.get();
        DictionaryDao dao = (DictionaryDao)this.daoProvider.get();
        return new DictionaryDataSource(database, dao);
    }
}
