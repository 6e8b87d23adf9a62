/*
 * Stores the book list in Room and serves it as a flow. retrieve pairs the unpublished-eligibility
 * flow with a DAO query and filters out books lacking chapters or activities. writeBooks saves
 * books, disciplines and their links in one transaction and records when the list was updated.
 * fetch and refresh only clear the book table, so new rows arrive only through write.
 */
package com.landeto.redi.data.book

import androidx.room.withTransaction

import com.landeto.redi.data.activity.ActivityDao
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.discipline.DisciplineDao
import com.landeto.redi.data.repository.DataSource
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.user.DbUserStateDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import app.units.TimeProvider
import usecase.UnPublishedEligibleUseCase

class DbBookListDataSource(
    private val db: RediDatabase,
    private val persistedAppStateDataSource: PersistedAppStateDataSource,
    private val userStateDataSource: DbUserStateDataSource,
    private val unPublishedEligibleUseCase: UnPublishedEligibleUseCase,
    private val bookDao: BookDao,
    private val activityDao: ActivityDao,
    private val disciplineDao: DisciplineDao,
    private val timeProvider: TimeProvider,
) : DataSource.Db<Unit, List<DbBookWithDiscipline>>() {

    override suspend fun fetch(key: Unit) {
        refresh()
    }

    /**
     * Wipes every stored book; fetch relies on this too.
     */
    override suspend fun refresh() {
        bookDao.clearAll()
    }

    override fun retrieve(key: Unit): Flow<List<DbBookWithDiscipline>> {
        // flatMapLatest cancels the running DAO observation whenever eligibility changes and
        // starts a new query with the new flag.
        return unPublishedEligibleUseCase()
            .flatMapLatest { viewUnPublished ->
                bookDao.observeBooks(publishedOnly = !viewUnPublished)
                    .map { bookList ->
                        // Books need chapters and activities; their published state only counts when unpublished content may not be viewed
                        bookList.filter { book ->
                            (book.book.isPublished || viewUnPublished) && book.book.chapterCount > 0 &&
                                ((book.book.chapterPublishedCount > 0) || viewUnPublished) && book.book.activityCount > 0 &&
                                ((book.book.activityPublishedCount > 0) || viewUnPublished)
                        }
                    }
            }
    }

    suspend fun writeBooks(value: List<DbBookWithDiscipline>) {
        // A discipline shared by several books appears once per book here.
        val listDisciplines = value.flatMap { it.disciplines }

        val bookDisciplineAssociation = value.flatMap { bookList ->
            val book = bookList.book
            bookList.disciplines.map { discipline -> DbBookDisciplineAssociation(book.contentId, discipline.contentId) }
        }

        // Mutable so the active book's id can be added even when that book is absent from value.
        val bookContentIds = value.map { it.book.contentId }.toMutableSet()

        userStateDataSource.getActiveBookContentId()?.let { activeUserBookId -> bookContentIds.add(activeUserBookId) }

        // Shared disciplines collapse: two books both tagged d1 give {d1}.
        val disciplineContentIds = value.flatMap { it.disciplines }.map { discipline -> discipline.contentId }.toSet()

        // Any exception inside this block, including from the timestamp call, rolls back every
        // write in it.
        db.withTransaction {
            // Read inside the transaction so the insert-or-update choice matches the table state
            // being changed.
            val existingBookIds = bookDao.getAllBookIds().toSet()
            value.forEach { bookWithDisciplines ->
                val book = bookWithDisciplines.book
                val bookId = book.contentId
                if (existingBookIds.contains(bookId)) {
                    bookDao.updateBook(book)
                } else {
                    bookDao.insertBook(book)
                }
            }

            disciplineDao.insertDisciplines(listDisciplines)

            disciplineDao.insertBookDisciplines(bookDisciplineAssociation)

            bookDao.deleteBooks(bookContentIds)

            disciplineDao.deleteDisciplinesNotIn(disciplineContentIds)

            activityDao.pruneOrphans()

            persistedAppStateDataSource.setBookListUpdatedAt(updatedAt = timeProvider.currentTimeMillis())
        }
    }

    override suspend fun write(key: Unit, value: List<DbBookWithDiscipline>) {
        writeBooks(value)
    }

    /**
     * Duplicate ids collapse before the query; the result is whatever ids the DAO returns.
     */
    suspend fun findBooksByIds(bookIds: List<String>): List<String> {
        return bookDao.filterBookIds(ids = bookIds.toSet())
    }
}
