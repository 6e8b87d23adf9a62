/*
 * Supplies the discipline DAO by obtaining the database from its provider on every get call and
 * returning disciplineDao.
 */
package com.landeto.redi.data.di

import dagger.internal.Preconditions
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.discipline.DisciplineDao
import dagger.internal.Provider

public class DataModule_ProvideDisciplineDaoFactory : Provider<DisciplineDao> {
    private lateinit var rediDbProvider: Provider<RediDatabase>

    override fun get(): DisciplineDao {
        val rediDb = rediDbProvider.get()
        val dao = rediDb.disciplineDao()
        // A null result from disciplineDao is turned into a NullPointerException here rather than
        // returned.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
