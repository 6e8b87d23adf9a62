/*
 * Database-side course list source. It is keyed by Unit and takes lists of DbSubjectsView, and
 * observe exposes the data as a CourseFlow. It holds the Room database, the persisted app state
 * source, the user state source and a TimeProvider.
 */
package com.landeto.redi.data.v2.courses.component

import com.landeto.redi.data.repository.DataSource
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.user.DbUserStateDataSource
import com.landeto.redi.data.v2.db.SharpenDatabase
import com.landeto.redi.data.v2.subject.DbSubjectsView
import flow.CourseFlow
import app.units.TimeProvider

/**
 * Because the key type is Unit, each instance addresses one dataset rather than one entry per key,
 * so load and observe ignore any selection.
 */
class DbCourseListDataSourceV2(
    private val db: SharpenDatabase,
    private val persistedAppStateDataSource: PersistedAppStateDataSource,
    private val userStateDataSource: DbUserStateDataSource,
    private val timeProvider: TimeProvider
) : DataSource.Db<Unit, List<DbSubjectsView>, List<DbSubjectsView>>() {

    override suspend fun load(key: Unit, input: List<DbSubjectsView>) {
        TODO("Not yet implemented")
    }

    override suspend fun insert(input: Unit) {
        TODO("Not yet implemented")
    }

    override suspend fun deleteAll() {
        TODO("Not yet implemented")
    }

    override fun observe(key: Unit): CourseFlow {
        TODO("Not yet implemented")
    }
}
