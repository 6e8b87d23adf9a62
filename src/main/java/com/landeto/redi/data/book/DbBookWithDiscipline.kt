/*
 * A Room relation result pairing one embedded book row with its disciplines, joined through
 * association rows that match the book's content id.
 */
package com.landeto.redi.data.book

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.landeto.redi.data.discipline.DbDiscipline

data class DbBookWithDiscipline(
    @Embedded val book: DbBook,
    @Relation(
        parentColumn = DbBook.CONTENT_ID,
        entityColumn = DbBookDisciplineAssociation.BOOK_CONTENT_ID,
        associateBy = Junction(value = DbBookDisciplineAssociation::class),
    )
    val disciplines: List<DbDiscipline>,
)
