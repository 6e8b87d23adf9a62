/*
 * Join table linking courses to keywords, where each course_id and keyword_id pair is stored at
 * most once.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * This index leads with keyword_id, so finding the courses for a keyword doesn't scan the
 * course_id-first key.
 */
@Entity(
    tableName = "course_keyword_assoc",
    primaryKeys = ["course_id", "keyword_id"],
    indices = [
        Index(value = ["keyword_id", "course_id"], unique = false)
    ]
)
data class DbCourseKeywordAssoc(
    @ColumnInfo(name = "course_id")
    var courseId: String,

    @ColumnInfo(name = "keyword_id")
    var keywordId: String,
)
