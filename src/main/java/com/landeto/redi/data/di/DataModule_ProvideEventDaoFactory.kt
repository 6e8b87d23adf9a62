/*
 * Supplies the progress event DAO; each get call fetches the database from its provider and
 * returns its progressEventDao.
 */
package com.landeto.redi.data.di

import dagger.internal.Preconditions
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.progress.ProgressEventDao
import dagger.internal.Provider

public class DataModule_ProvideEventDaoFactory : Provider<ProgressEventDao> {
    private lateinit var rediDbProvider: Provider<RediDatabase>

    override fun get(): ProgressEventDao {
        val rediDb = rediDbProvider.get()
        val dao = rediDb.progressEventDao()
        // Throws NullPointerException when progressEventDao yields null, so callers never receive
        // null.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
