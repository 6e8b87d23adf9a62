/*
 * Join table linking sections to stacks, where each section_id and stack_id pair is stored at most
 * once.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The first index has the same column order as the primary key, and the second leads with stack_id
 * for lookups from the stack side.
 */
@Entity(
    tableName = "section_stack_assoc",
    primaryKeys = ["section_id", "stack_id"],
    indices = [
        Index(value = ["section_id", "stack_id"], unique = false),
        Index(value = ["stack_id", "section_id"], unique = false)
    ]
)
data class DbSectionStackAssoc(
    @ColumnInfo(name = "section_id")
    var sectionId: String,

    @ColumnInfo(name = "stack_id")
    var stackId: String,
)
