/*
 * Room table of subjects keyed by id, with nullable name and description and a publication status
 * stored in the pub_status column.
 */
package com.landeto.redi.data.v2.course.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.landeto.redi.data.v2.courses.PubStatus

@Keep
@Entity(
    tableName = "subject"
)
data class DbSubject(
    @PrimaryKey
    val id: String,

    val name: String?,
    val description: String?,

    @ColumnInfo(name = "pub_status")
    val status: PubStatus
)
