/*
 * Assembles a BookRepository from an ApiBookDataSource, a DbBookDataSource, a
 * BookDataSourceAdapter and an f0 value. The constructor only stores the four fields, and each
 * get() call reads them all and builds a new repository.
 */
package com.landeto.redi.data.book;

import fk.f0;

import gj.a_2;

public final class BookRepository_Factory implements a_2 {
    private a_2<com.landeto.redi.data.book.ApiBookDataSource> apiBookDataSourceProvider;

    private a_2<com.landeto.redi.data.book.BookDataSourceAdapter> dataAdapterProvider;

    private a_2<DbBookDataSource> dbDataSourceProvider;

    private a_2<f0> scopeProvider;

    public BookRepository_Factory(a_2<com.landeto.redi.data.book.ApiBookDataSource> apiBookDataSourceProvider,
            a_2<DbBookDataSource> dbDataSourceProvider,
            a_2<com.landeto.redi.data.book.BookDataSourceAdapter> dataAdapterProvider, a_2<f0> scopeProvider) {
        this.apiBookDataSourceProvider = apiBookDataSourceProvider;
        this.dbDataSourceProvider = dbDataSourceProvider;
        this.dataAdapterProvider = dataAdapterProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the BookRepository constructor: API source, database
        // source, adapter, then scopeProvider value.
        return new BookRepository(this.apiBookDataSourceProvider.get(), this.dbDataSourceProvider.get(), this.dataAdapterProvider.get(), this.scopeProvider.get());
    }
}
