/*
 * Stores and observes course views in a Room database. retrieve restarts the DAO course flow each
 * time user properties emit. load hands each incoming view to write, which saves the course, its
 * sections, stacks and thumbnail assets inside one database transaction.
 */
package com.landeto.redi.data.v2.course.component

import androidx.room.withTransaction
import com.landeto.redi.data.repository.DataSource
import com.landeto.redi.data.v2.course.model.CourseDao
import com.landeto.redi.data.v2.course.view.DbCourseView
import com.landeto.redi.data.v2.course.view.DbStackView
import com.landeto.redi.data.v2.db.SharpenDatabase
import app.deck.UserPropertiesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class DbCourseDataSourceV2(
    private val db: SharpenDatabase,
    private val courseDao: CourseDao,
    private val unPublishedEligibleUseCase: UserPropertiesUseCase,
) : DataSource.Db<String, DbCourseView, DbCourseView>() {

    override fun retrieve(key: String): Flow<DbCourseView> {
        // flatMapLatest cancels the previous course observation on each new user-properties
        // emission, so only the newest DAO flow feeds the result. The property value itself is
        // never read.
        return unPublishedEligibleUseCase.observeUserProperties()
            .flatMapLatest {
                courseDao.observeCourse(key).map { course -> course }
            }
            .map { course -> course }
    }

    /**
     * sourceParams is ignored; only the view decides what is written.
     */
    override suspend fun load(sourceParams: String, input: DbCourseView) = write(input)

    override suspend fun insert(sourceParams: String) {
        courseDao.getCourseById(sourceParams)
    }

    override suspend fun deleteAll() {
        courseDao.getCourses()
    }

    suspend fun write(value: DbCourseView) {
        val keywordsToDeleteFromOtherCourses = value.sections
            .flatMapTo(ArrayList()) { section -> section.stacks.map { it.stack.keywords } }

        keywordsToDeleteFromOtherCourses.sort()

        // The course row, its keyword deletion, its thumbnail, the section rows and the
        // stack writes below all commit together in this transaction.
        db.withTransaction {
            // save course and sections
            courseDao.insertCourse(value.course)
            courseDao.deleteCourses(value.keywords)
            // A course without a thumbnail writes no asset row.
            value.thumbnail?.let { courseDao.insertSharpenAsset(it) }
            courseDao.insertCourses(value.sections.map { it.section })

            // Flattens the stacks of every section into one list, so sections holding 2 and 3
            // stacks give 5 views.
            val views = value.sections.flatMap { it.stacks }

            // save the stacks and their thumbnails
            courseDao.insertSections(views.map { it.stack })
            // Stacks whose thumbnail is null are skipped.
            views.mapNotNull { view -> view.thumbnail }.forEach { courseDao.insertSharpenAsset(it) }

            val keywordsToDeleteAfterInsert = views
                .flatMap(DbStackView::keywords)

            // Runs inside the same transaction as the inserts, so if any step throws, every write
            // above is rolled back.
            courseDao.deleteCourses(keywordsToDeleteAfterInsert)
        }
    }
}
