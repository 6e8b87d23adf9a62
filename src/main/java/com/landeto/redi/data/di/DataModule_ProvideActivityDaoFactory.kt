/*
 * Supplies the activity DAO: every get call obtains the database from its provider and returns
 * that database's activityDao.
 */
package com.landeto.redi.data.di

import dagger.internal.Preconditions
import com.landeto.redi.data.activity.ActivityDao
import com.landeto.redi.data.db.RediDatabase
import dagger.internal.Provider

public class DataModule_ProvideActivityDaoFactory : Provider<ActivityDao> {
    private lateinit var rediDbProvider: Provider<RediDatabase>

    override fun get(): ActivityDao {
        val rediDb = rediDbProvider.get()
        val dao = rediDb.activityDao()
        // A null DAO stops here with NullPointerException instead of reaching the code that
        // injects it.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
