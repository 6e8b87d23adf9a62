/*
 * Declares book storage: insert and update a DbBook, observe all books or one DbFullBook as a
 * Flow, list and filter book ids, and delete one book, a set of books or all of them. Methods that
 * take a Continuation follow Kotlin's suspend convention.
 */
package com.landeto.redi.data.book;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface BookDao {
    public abstract Object insertBook(com.landeto.redi.data.book.DbBook book,
                                      Continuation<? super Unit> continuation);

    public abstract Object updateBook(com.landeto.redi.data.book.DbBook book,
                                      Continuation<? super Unit> continuation);

    public abstract Flow observeBooks(boolean flag);

    public abstract Flow<DbFullBook> observeBook(String bookId);

    public abstract Object getAllBookIds(Continuation<? super List<String>> continuation);

    public abstract Object filterBookIds(Set<String> bookId,
                                         Continuation<? super List<String>> lock);

    /**
     * Returns void with no Continuation, unlike deleteBook and clearAll.
     */
    public abstract void deleteBooks(Set<String> bookId);

    public abstract Object clearAll(Continuation<? super Unit> continuation);

    public abstract Object deleteBook(String bookId,
                                      Continuation<? super Unit> continuation);

    final class DefaultImpls {
    }
}
