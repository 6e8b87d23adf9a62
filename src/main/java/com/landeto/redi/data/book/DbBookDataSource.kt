/*
 * Stores a book ingest across several DAOs in one Room transaction and reads it back as a flow.
 * write inserts the book with its chapters, activities, quiz questions and disciplines, while
 * retrieve re-filters the stored book each time observeUserProperties emits and fails when no
 * chapters remain.
 */
package com.landeto.redi.data.book

import androidx.room.withTransaction
import com.landeto.redi.data.activity.ActivityDao
import com.landeto.redi.data.chapter.ChapterDao
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.discipline.DisciplineDao
import com.landeto.redi.data.repository.DataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.deck.UserPropertiesUseCase as UnPublishedEligibleUseCase

class DbBookDataSource(
    private val db: RediDatabase,
    private val bookDao: BookDao,
    private val disciplineDao: DisciplineDao,
    private val chapterDao: ChapterDao,
    private val activityDao: ActivityDao,
    private val unPublishedEligibleUseCase: UnPublishedEligibleUseCase
) : DataSource.Db<String, DbBookIngest, DbFullBook>() {

    override suspend fun write(key: String, value: DbBookIngest) {

        // A set of the ingest's chapter ids, built before the transaction for the final delete
        // step; duplicate ids collapse.
        val chapterIdList = value.chapters.map { chapter ->
            chapter.contentId
        }.toSet()

        // withTransaction makes all inserts and the delete commit together, or roll back together
        // if any step throws.
        db.withTransaction {
            bookDao.insertBook(value.book)

            chapterDao.insertChapters(value.chapters)

            value.activities.forEach { (chapterId, chapterActivities) ->
                activityDao.insertChapterActivities(value.book.contentId, chapterId, chapterActivities)
            }

            value.quizQuestions.forEach { (quizId, quizQuestions) ->
                activityDao.insertQuizQuestions(quizId, quizQuestions)
            }

            value.disciplines.forEach { discipline ->
                disciplineDao.insertDiscipline(discipline)
                disciplineDao.insertBookDiscipline(DbBookDisciplineAssociation(value.book.contentId, discipline.disciplineContentId))
            }

            // Drop chapters of this book that are not part of the new ingest
            chapterDao.deleteChaptersNotIn(key, chapterIdList)
        }
    }

    suspend fun loadChapters(bookId: String) = chapterDao.getChaptersByBookId(bookId)

    override suspend fun delete(key: String) {
        bookDao.deleteBook(key)
    }

    override suspend fun deleteAll() {
        bookDao.clearAll()
    }

    /**
     * flatMapLatest cancels the previous book observation whenever user properties emit and
     * restarts it with the new flag.
     */
    override fun retrieve(key: String): Flow<DbFullBook> = unPublishedEligibleUseCase.observeUserProperties(
    ).flatMapLatest { unPublishedEligible ->
        bookDao.observeBook(key).map { dbBook ->
            dbBook.filterPublished(unPublishedEligible)
        }
    }.onEach { book ->
        if (book.chapters.isEmpty()) {
            // Thrown inside onEach, this ends the flow for the collector, including when the book
            // has chapters but the filter removed them all.
            throw BookHasNoContent(key)
        }
    }

}
