/*
 * Supplies the chapter DAO: each get call obtains the database from its provider and returns that
 * database's chapterDao.
 */
package com.landeto.redi.data.di

import dagger.internal.Preconditions
import com.landeto.redi.data.chapter.ChapterDao
import com.landeto.redi.data.db.RediDatabase
import dagger.internal.Provider

public class DataModule_ProvideChapterDaoFactory : Provider<ChapterDao> {
    private lateinit var rediDbProvider: Provider<RediDatabase>

    override fun get(): ChapterDao {
        val rediDb = rediDbProvider.get()
        val dao = rediDb.chapterDao()
        // Rejects a null DAO with NullPointerException before it is returned.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
