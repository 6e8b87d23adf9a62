/*
 * Builds a new BookListDataSourceAdapter on each get() call; the TimeProvider here is
 * util.TimeProvider, not the app.units type.
 */
package com.landeto.redi.data.book;

import gj.a_2;

import util.TimeProvider;

public final class BookListDataSourceAdapter_Factory implements a_2 {
    private a_2<TimeProvider> timeProvider;

    public BookListDataSourceAdapter_Factory(a_2<TimeProvider> timeProvider) {
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        return new BookListDataSourceAdapter(this.timeProvider.get());
    }
}
