/*
 * Room table of course titles keyed by the course_id column, holding nullable text fields, a
 * publication status in pub_status and a JSON metadata object.
 */
package com.landeto.redi.data.v2.course.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.landeto.redi.data.v2.courses.PubStatus

import org.json.JSONObject

@Keep
@Entity(
    tableName = "title",
    indices = [Index(
        value = ["brand", "course_id"],
        unique = true
    )]
)
/**
 * Persisting metadata needs a Room type converter for JSONObject; brand is indexed alone and
 * together with course_id.
 */
data class DbTitle(
    @PrimaryKey
    @ColumnInfo(name = "course_id")
    var id: String,
    var name: String?,
    var description: String?,

    @ColumnInfo(name = "pub_status")
    var status: PubStatus,

    var thumbnail: String?,

    @ColumnInfo(name = "brand", index = true)
    var brand: String?,
    var metadata: JSONObject
) {
}
