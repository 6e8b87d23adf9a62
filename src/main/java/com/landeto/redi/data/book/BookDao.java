package com.landeto.redi.data.book;

import ij.y_2;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.c1_2;

import mj.d_2;

public interface BookDao {
    public abstract Object insertBook(com.landeto.redi.data.book.DbBook book,
                                      d_2<? super y_2> continuation);

    public abstract Object updateBook(com.landeto.redi.data.book.DbBook book,
                                      d_2<? super y_2> continuation);

    public abstract c1_2 observeBooks(boolean flag);

    public abstract c1_2 observeBook(String bookId);

    public abstract Object getAllBookIds(d_2<? super List<String>> continuation);

    public abstract Object filterBookIds(Set<String> bookId,
                                         d_2<? super List<String>> lock);

    /**
     * deleteBooks returns void and takes no trailing parameter, so it finishes in the caller
     * before returning.
     */
    public abstract void deleteBooks(Set<String> bookId);

    public abstract Object clearAll(d_2<? super y_2> continuation);

    public abstract Object deleteBook(String bookId,
                                      d_2<? super y_2> continuation);

    /**
     * DefaultImpls declares nothing.
     */
    final class DefaultImpls {
    }
}
