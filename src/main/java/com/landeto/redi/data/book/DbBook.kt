/*
 * Holds one stored book's identity, display fields, and chapter and activity counts; CONTENT_ID
 * names the contentId property as a string constant.
 */
package com.landeto.redi.data.book

data class DbBook(
    val contentId: String,
    val id: String,
    val title: String,
    val author: String,
    val coverImage: String?,
    val chapterCount: Int,
    val chapterPublishedCount: Int,
    val activityCount: Int,
    val activityPublishedCount: Int,
    val published: Boolean,
    val lastLoaded: Long?
) {
    companion object {
        const val CONTENT_ID = "contentId"
    }
}
