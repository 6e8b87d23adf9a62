/*
 * A join table that links subjects to courses many-to-many.
 */
package com.landeto.redi.data.v2.subject

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key allows each subject–course pair only once, and each column has its own index.
 */
@Entity(
    tableName = "subject_course_assoc",
    primaryKeys = ["subjectId", "courseId"],
    indices = [
        Index("subjectId"),
        Index("courseId"),
    ]
)
@Keep
data class DbSubjectCourseAssoc(
    var subjectId: String,
    var courseId: String,
)
