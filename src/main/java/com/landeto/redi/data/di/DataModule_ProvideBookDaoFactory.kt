/*
 * Supplies the book DAO, fetching the database from its provider on each get call and returning
 * its bookDao.
 */
package com.landeto.redi.data.di

import dagger.internal.Preconditions
import com.landeto.redi.data.book.BookDao
import com.landeto.redi.data.db.RediDatabase
import dagger.internal.Provider

public class DataModule_ProvideBookDaoFactory : Provider<BookDao> {
    private lateinit var rediDbProvider: Provider<RediDatabase>

    override fun get(): BookDao {
        val rediDb = rediDbProvider.get()
        val dao = rediDb.bookDao()
        // NullPointerException is thrown here if bookDao returned null.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
