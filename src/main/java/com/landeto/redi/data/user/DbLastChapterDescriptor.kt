/*
 * Serializable record pairing a date, encoded with DateSerializer, with book and chapter content
 * IDs.
 */
package com.landeto.redi.data.user

import kotlinx.datetime.Instant as i
import kotlinx.serialization.Serializable
import app.units.InstantSerializer as DateSerializer

@Serializable
data class DbLastChapterDescriptor(
    @Serializable(with = DateSerializer::class)
    val date: i,
    val bookContentId: String,
    val chapterContentId: String
) {
    /**
     * Lets callers pass the date last, which forwards it into the primary order.
     */
    constructor(bookContentId: String, chapterContentId: String, date: i) : this(date, bookContentId, chapterContentId)
}
