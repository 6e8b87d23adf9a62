/*
 * Room entity for the sections table, keyed by id, with an optional title and description and a
 * required publication status.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.landeto.redi.data.v2.courses.PubStatus

@Entity(tableName = "sections")
data class DbSection(
    @PrimaryKey @ColumnInfo
    val id: String,

    @ColumnInfo
    val title: String?,

    @ColumnInfo
    val description: String?,

    @ColumnInfo
    val status: PubStatus,
)
