/*
 * Adapts book-list data between layers through untyped Any parameters that are cast inside.
 * mapApiToDb derives activity and chapter counts from sections and units. It then builds records
 * through parseApiBookCoreToDbBookWithDiscipline and keeps only books with chapters. mapDbToUi
 * flattens those records into list UI items.
 */
package com.landeto.redi.data.book

import com.landeto.redi.data.repository.DataSourceAdapter
import query.ApiBookList
import ui.BookListUi
import util.TimeProvider
import util.measure

internal class BookListDataSourceAdapter(
    private val timeProvider: TimeProvider,
) :
    DataSourceAdapter {
    override fun mapApiToDb(input: Any?): Any? {
        // Input must be the item list produced by ApiBookListDataSource.
        val books = input as List<ApiBookList.Item>
        return measure("mapApiToDb") {
            books.mapNotNull {
                val bookCore = it.core
                val sections = it.sections
                // Sections count as activities and units as chapters, and a null published flag
                // counts as published: sections [units (true, null), unpublished with no units]
                // give 2 activities, 1 published, 2 chapters, 2 published.
                val activityCount = sections?.size ?: 0
                val publishedActivityCount = sections?.count { it.published != false } ?: 0
                val chapterCount = sections?.sumOf { it.units?.size ?: 0 } ?: 0
                val publishedChapterCount = sections?.sumOf { it.units?.count { it.published != false } ?: 0 } ?: 0
                // now is read per book, so timestamps within one batch can differ.
                parseApiBookCoreToDbBookWithDiscipline(
                    bookCore = bookCore,
                    activityCount = activityCount,
                    activityPublishedCount = publishedActivityCount,
                    chapterCount = chapterCount,
                    chapterPublishedCount = publishedChapterCount,
                    now = timeProvider.now(),
                )
            }.filter { it.bookRecord.chapterCount > 0 }
        }
    }

    override fun mapDbToUi(input: Any?): Any {
        val books = input as List<DbBookWithDiscipline>
        return books.map {
            // A missing cover becomes an empty string; discipline is the first discipline's UI
            // form, or null when there are none.
            BookListUi.Book(
                id = it.bookRecord.id,
                isbn = it.bookRecord.isbn,
                title = it.bookRecord.title,
                author = it.bookRecord.author,
                coverImage = it.bookRecord.coverImage ?: "",
                numChapters = it.bookRecord.chapterCount,
                numChaptersPublished = it.bookRecord.chapterPublishedCount,
                discipline = it.disciplineItems.map { it.toUi() }.firstOrNull(),
            )
        }
    }
}
