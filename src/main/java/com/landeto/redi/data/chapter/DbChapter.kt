/*
 * Immutable chapter record tied to a book by bookContentId; image fields and lastLoaded may be
 * null.
 */
package com.landeto.redi.data.chapter

data class DbChapter(
    val contentId: String,
    val bookContentId: String,
    val order: Int,
    val chapterNumber: Int,
    val title: String,
    val headline: String,
    val imageUrl: String?,
    val imageDescription: String?,
    val lastLoaded: Long?,
    val published: Boolean
)
