/*
 * Adapter for the v2 course list: the database view list that its first stage returns is also the
 * input type of its second stage, so the two stages chain from API subjects to shelf courses.
 */
package com.landeto.redi.data.v2.courses.component

import com.landeto.redi.data.repository.DataSourceAdapter
import com.landeto.redi.data.user.ShelfCourse
import com.landeto.redi.data.v2.subject.DbSubjectsView
import app.graphql.Subjects
import app.units.TimeProvider

/**
 * Its signatures map the API type Subjects to List<DbSubjectsView>, and List<DbSubjectsView> to
 * List<ShelfCourse>.
 */
class CourseListDataSourceAdapterV2(
    private val timeProvider: TimeProvider
) : DataSourceAdapter<Subjects, List<DbSubjectsView>, List<DbSubjectsView>, List<ShelfCourse>> {
    override fun toDbInput(input: Subjects): List<DbSubjectsView> {
        TODO("Not yet implemented")
    }

    override fun toDomainOutput(input: List<DbSubjectsView>): List<ShelfCourse> {
        TODO("Not yet implemented")
    }
}
