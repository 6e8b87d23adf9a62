package com.landeto.redi.data.di

import com.google.android.gms.internal.measurement.l9_2
import com.landeto.redi.data.book.BookDao
import com.landeto.redi.data.db.RediDatabase
import gj.a_2

public class DataModule_ProvideBookDaoFactory : a_2<BookDao> {
    private lateinit var rediDbProvider: a_2<RediDatabase>

    /**
     * The database is fetched from its provider on every get; no DAO is cached.
     */
    override fun get(): BookDao {
        val rediDb = rediDbProvider.get()
        val dao = rediDb.bookDao()
        l9_2.j(dao)
        return dao
    }
}
