/*
 * Supplies the achievement DAO by asking the database provider for a database on each get call and
 * returning its achievementDao.
 */
package com.landeto.redi.data.di

import dagger.internal.Preconditions
import com.landeto.redi.data.achievement.AchievementDao
import com.landeto.redi.data.db.RediDatabase
import dagger.internal.Provider

public class DataModule_ProvideAchievementsDaoFactory : Provider<AchievementDao> {
    private lateinit var rediDbProvider: Provider<RediDatabase>

    override fun get(): AchievementDao {
        val rediDb = rediDbProvider.get()
        val dao = rediDb.achievementDao()
        // Throws NullPointerException if the database handed back a null DAO, so null never leaves
        // this provider.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
