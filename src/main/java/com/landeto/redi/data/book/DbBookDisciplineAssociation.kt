/*
 * Room entity linking a book to a discipline; the composite primary key allows each pair only
 * once.
 */
package com.landeto.redi.data.book

import androidx.room.Entity

@Entity(
    tableName = "BookDiscipline",
    primaryKeys = ["bookContentId", "disciplineContentId"]
)
data class DbBookDisciplineAssociation(
    val bookContentId: String,
    val disciplineContentId: String
) {
    companion object {
        const val BOOK_CONTENT_ID = "bookContentId"
    }
}
