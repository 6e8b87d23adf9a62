/*
 * Room fills this result with one subject row plus two related lists, each resolved through its
 * own join table. It is not a table itself.
 */
package com.landeto.redi.data.v2.subject

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.landeto.redi.data.v2.course.model.DbCourse
import com.landeto.redi.data.v2.course.model.DbSubject
import com.landeto.redi.data.v2.course.model.DbTitle

/**
 * Courses are found by taking the subject's id, matching it to subjectId in subject_course_assoc,
 * and loading every course whose id equals a linked courseId.
 */
@Keep
data class DbSubjectsView(
    @Embedded
    private var subject: DbSubject,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            DbSubjectCourseAssoc::class,
            parentColumn = "subjectId",
            entityColumn = "courseId"
        ),
    )
    private var courses: List<DbCourse>,

    @Relation(
        parentColumn = "id",
        entityColumn = "course_id",
        associateBy = Junction(
            DbSubjectTitleAssoc::class,
            parentColumn = "subjectId",
            entityColumn = "titleId"
        ),
    )
    private var titles: List<DbTitle>,
)
