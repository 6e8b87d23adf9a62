/*
 * Join table linking courses to sections, where each course_id and sections_id pair is stored at
 * most once.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * This index leads with sections_id, so finding the courses for a section doesn't scan the
 * course_id-first key.
 */
@Entity(
    tableName = "course_section_assoc",
    primaryKeys = ["course_id", "sections_id"],
    indices = [
        Index(value = ["sections_id", "course_id"], unique = false)
    ]
)
data class DbCourseSectionAssoc(
    @ColumnInfo(name = "course_id")
    var courseId: String,

    @ColumnInfo(name = "sections_id")
    var sectionId: String,
)
