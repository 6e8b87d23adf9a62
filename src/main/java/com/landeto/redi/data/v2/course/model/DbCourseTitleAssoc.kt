/*
 * Join table linking courses to title ids, where each course_id and title_id pair is stored at
 * most once.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * This index leads with title_id, so finding the courses for a title doesn't scan the
 * course_id-first key.
 */
@Entity(
    tableName = "course_title_assoc",
    primaryKeys = ["course_id", "title_id"],
    indices = [
        Index(value = ["title_id", "course_id"], unique = false)
    ]
)
data class DbCourseTitleAssoc(
    @ColumnInfo(name = "course_id")
    var courseId: String,

    @ColumnInfo(name = "title_id")
    var titleId: String,
)
