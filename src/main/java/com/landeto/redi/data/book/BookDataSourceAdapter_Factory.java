/*
 * Builds a new BookDataSourceAdapter on each get() call from the app.units TimeProvider supplied
 * at construction.
 */
package com.landeto.redi.data.book;

import gj.a_2;

import app.units.TimeProvider;

public final class BookDataSourceAdapter_Factory implements a_2 {
    private a_2<TimeProvider> timeProvider;

    public BookDataSourceAdapter_Factory(a_2<TimeProvider> timeProvider) {
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        return new BookDataSourceAdapter(this.timeProvider.get());
    }
}
