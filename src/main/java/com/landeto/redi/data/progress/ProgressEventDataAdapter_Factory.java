/*
 * Builds a new ProgressEventDataAdapter on each get() call. The three stored a_2 fields are asked
 * for their values at that moment, not when the factory is built.
 */
package com.landeto.redi.data.progress;

import com.landeto.redi.data.book.BookDataSourceAdapter;
import com.landeto.redi.data.user.UserStateRepository;

import gj.a_2;

import tg.TimeProvider;

public final class ProgressEventDataAdapter_Factory implements a_2<ProgressEventDataAdapter> {

    private a_2<BookDataSourceAdapter> bookAdapterProvider;
    private a_2<UserStateRepository> userStateRepositoryProvider;
    private a_2<TimeProvider> timeProvider;

    public ProgressEventDataAdapter_Factory(a_2<BookDataSourceAdapter> bookAdapterProvider,
            a_2<UserStateRepository> userStateRepositoryProvider, a_2<TimeProvider> timeProvider) {
        this.bookAdapterProvider = bookAdapterProvider;
        this.userStateRepositoryProvider = userStateRepositoryProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public ProgressEventDataAdapter get() {
        // The argument order must match the ProgressEventDataAdapter constructor: book adapter,
        // then user state repository, then time provider.
        return new ProgressEventDataAdapter(bookAdapterProvider.get(), userStateRepositoryProvider.get(), timeProvider.get());
    }
}
