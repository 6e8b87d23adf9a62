/*
 * A join table that links subjects to titles many-to-many.
 */
package com.landeto.redi.data.v2.subject

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key allows each subject–title pair only once, and each column has its own index.
 */
@Entity(
    tableName = "subject_title_assoc",
    primaryKeys = ["subjectId", "titleId"],
    indices = [
        Index("subjectId"),
        Index("titleId"),
    ]
)
@Keep
data class DbSubjectTitleAssoc(
    var subjectId: String,
    var titleId: String,
)
