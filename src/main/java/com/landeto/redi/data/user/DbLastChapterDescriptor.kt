package com.landeto.redi.data.user

import jk.i
import kotlinx.serialization.Serializable
import serialization.DateSerializer

@Serializable
data class DbLastChapterDescriptor(
    @Serializable(with = DateSerializer::class)
    val date: i,
    val bookContentId: String,
    val chapterContentId: String
) {
    /**
     * Date-last overload; it only reorders arguments, building the same value as the primary
     * constructor.
     */
    constructor(bookContentId: String, chapterContentId: String, date: i) : this(date, bookContentId, chapterContentId)
}
