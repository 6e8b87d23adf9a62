/*
 * Serves single books keyed by content id through the generic Repository. It also adds a direct
 * database read of a book's chapters, and a lookup that walks a book's chapters to find one
 * activity.
 */
package com.landeto.redi.data.book

import com.landeto.redi.data.repository.Repository
import kotlinx.coroutines.CoroutineScope
import api.ApiBook
import model.Activity
import model.BookSummary

class BookRepository(
    apiBookDataSource: ApiBookDataSource,
    private val dbDataSource: DbBookDataSource,
    dataAdapter: BookDataSourceAdapter,
    scope: CoroutineScope
) : Repository<String, BookSummary.Book, ApiBook.Full, DbBookIngest, DbFullBook>(
    apiBookDataSource,
    dbDataSource,
    dataAdapter,
    scope
) {
    /**
     * Goes straight to the database source rather than through the Repository.
     */
    suspend fun loadFullBook(contentId: String) = dbDataSource.loadChapters(contentId)
    suspend fun getActivity(
        contentId: String,
        chapterId: String,
        activityId: String
    ): Activity? {
        val book = getBook(contentId)
        // Yields null instead of throwing when the chapter or activity id is absent; if ids
        // repeat, the first match wins.
        val chapter = book.chapters.firstOrNull { it.id == chapterId }
        return chapter?.activities?.firstOrNull { it.id == activityId }
    }
}
