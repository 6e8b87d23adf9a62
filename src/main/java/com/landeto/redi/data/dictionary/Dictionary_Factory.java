/*
 * Builds a new Dictionary on each get() call from three injected providers. It fetches the data
 * source, then the scope, then the book repository, and passes them in that order.
 */
package com.landeto.redi.data.dictionary;

import com.landeto.redi.data.book.BookRepository;
import com.landeto.redi.data.settings.DictionaryDataSource;

import fk.f0;

import gj.a_2;

public final class Dictionary_Factory implements a_2 {
  private a_2<BookRepository> bookRepositoryProvider;

  private a_2<DictionaryDataSource> dbDataSourceProvider;

  private a_2<f0> scopeProvider;

  @Override
  public Object get() {
    DictionaryDataSource dataSource = dbDataSourceProvider.get();
    f0 scope = scopeProvider.get();
    BookRepository bookRepository = bookRepositoryProvider.get();
    return new Dictionary(dataSource, scope, bookRepository);
  }
}
