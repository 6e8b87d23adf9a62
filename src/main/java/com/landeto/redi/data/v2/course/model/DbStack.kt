/*
 * Room entity for the stacks table, keyed by id, with a required publication status and an
 * optional title and description.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.landeto.redi.data.v2.courses.PubStatus

@Entity(
    tableName = "stacks",
)
/**
 * conceptId and thumbnailId are plain nullable strings here, with no foreign key declared on them.
 */
data class DbStack(
    @PrimaryKey @ColumnInfo
    val id: String,

    @ColumnInfo
    val title: String?,

    @ColumnInfo
    val status: PubStatus,

    @ColumnInfo
    val description: String?,

    @ColumnInfo
    val conceptId: String?,

    @ColumnInfo
    val thumbnailId: String?
)
