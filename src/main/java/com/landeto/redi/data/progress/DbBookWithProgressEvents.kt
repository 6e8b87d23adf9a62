/*
 * Room result type that loads a full book together with every DbRediEvent whose titleContentId
 * column matches the book's DbBook.CONTENT_ID column.
 */
package com.landeto.redi.data.progress

import androidx.room.Embedded
import androidx.room.Relation
import com.landeto.redi.data.book.DbBook
import com.landeto.redi.data.book.DbFullBook

data class DbBookWithProgressEvents(
    @Embedded val fullBook: DbFullBook,
    @Relation(
        entity = DbRediEvent::class,
        parentColumn = DbBook.CONTENT_ID,
        entityColumn = "titleContentId",
    )
    val progressEvents: List<DbRediEvent>,
)
