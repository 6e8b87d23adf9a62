/*
 * Room entity for the concepts table, keyed by id, with a nullable title and description.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "concepts")
data class DbConcept(
    @PrimaryKey @ColumnInfo
    val id: String,

    @ColumnInfo
    val title: String?,

    @ColumnInfo
    val description: String?
)
