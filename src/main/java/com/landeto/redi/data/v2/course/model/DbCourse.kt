/*
 * Room entity for one row of the courses table, keyed by id, holding descriptive fields and a
 * publication status.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.landeto.redi.data.v2.courses.PubStatus

/**
 * urn and status can't be null, while isListed is a nullable Boolean, so null stays distinct from
 * false.
 */
@Entity(tableName = "courses")
data class DbCourse(
    //Primary Key
    @PrimaryKey @ColumnInfo
    val id: String,

    //Info
    @ColumnInfo
    val urn: String,

    @ColumnInfo
    val title: String?,

    @ColumnInfo
    val description: String?,

    @ColumnInfo
    val thumbnailId: String?,

    @ColumnInfo
    val subjectId: String?,

    @ColumnInfo
    val isListed: Boolean?,

    @ColumnInfo
    val status: PubStatus,
)
