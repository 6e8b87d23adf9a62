/*
 * Room junction table linking a stack id to a keyword id; the composite primary key stores each
 * pair only once.
 */
package com.landeto.redi.data.v2.course.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

@Keep
@Entity(
    tableName = "stack_keyword",
    primaryKeys = ["stackId", "keywordId"]
)
data class DbStackKeywordAssoc(
    @ColumnInfo(index = true)
    var stackId: String,

    @ColumnInfo(index = true)
    var keywordId: String
)
