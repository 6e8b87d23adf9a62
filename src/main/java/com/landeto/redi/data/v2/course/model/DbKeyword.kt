/*
 * Room entity for the course_keywords table: a keyword name stored under its id.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_keywords")
data class DbKeyword(
    @PrimaryKey @ColumnInfo
    val id: String,

    @ColumnInfo
    val name: String,
)
