/*
 * Links one activity to one chapter of a book by content id.
 */
package com.landeto.redi.data.book

data class DbChapterActivityAssociation(
    val bookContentId: String,
    val chapterContentId: String,
    val activityContentId: String,
)
