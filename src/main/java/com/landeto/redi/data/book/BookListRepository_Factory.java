/*
 * Assembles a BookListRepository from an ApiBookListDataSource, a DbBookListDataSource, a
 * BookListDataSourceAdapter and an f0 value. The constructor stores the four fields, and every
 * get() call reads each of them and passes the results to a new repository.
 */
package com.landeto.redi.data.book;

import fk.f0;

import gj.a_2;

public final class BookListRepository_Factory implements a_2 {
    private a_2<com.landeto.redi.data.book.ApiBookListDataSource> apiBookDataSourceProvider;

    private a_2<com.landeto.redi.data.book.BookListDataSourceAdapter> dataAdapterProvider;

    private a_2<DbBookListDataSource> dbDataSourceProvider;

    private a_2<f0> scopeProvider;

    public BookListRepository_Factory(a_2<com.landeto.redi.data.book.ApiBookListDataSource> apiBookDataSourceProvider,
            a_2<DbBookListDataSource> dbDataSourceProvider,
            a_2<com.landeto.redi.data.book.BookListDataSourceAdapter> dataAdapterProvider, a_2<f0> scopeProvider) {
        this.apiBookDataSourceProvider = apiBookDataSourceProvider;
        this.dbDataSourceProvider = dbDataSourceProvider;
        this.dataAdapterProvider = dataAdapterProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // The order is API source, database source, adapter, then scopeProvider value, following
        // the constructor parameters rather than the field declarations.
        return new BookListRepository(this.apiBookDataSourceProvider.get(), this.dbDataSourceProvider.get(), this.dataAdapterProvider.get(), this.scopeProvider.get());
    }
}
