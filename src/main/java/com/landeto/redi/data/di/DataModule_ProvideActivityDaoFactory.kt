package com.landeto.redi.data.di

import com.google.android.gms.internal.measurement.l9_2
import com.landeto.redi.data.activity.ActivityDao
import com.landeto.redi.data.db.RediDatabase
import dagger.internal.Provider

public class DataModule_ProvideActivityDaoFactory : Provider<ActivityDao> {
    private lateinit var rediDbProvider: Provider<RediDatabase>

    /**
     * The database is fetched from its provider on every get; this factory holds no cached DAO.
     */
    override fun get(): ActivityDao {
        val rediDb = rediDbProvider.get()
        val dao = rediDb.activityDao()
        l9_2.j(dao)
        return dao
    }
}
