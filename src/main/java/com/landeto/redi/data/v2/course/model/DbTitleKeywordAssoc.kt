/*
 * Room junction table linking a title, stored as course_id, to a keyword_id; the composite key
 * keeps each pair once.
 */
package com.landeto.redi.data.v2.course.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

@Keep
@Entity(
    tableName = "title_keyword",
    primaryKeys = ["course_id", "keyword_id"]
)
data class DbTitleKeywordAssoc(
    @ColumnInfo(name = "course_id", index = true)
    var titleId: String,

    @ColumnInfo(name = "keyword_id", index = true)
    var keywordId: String
)
