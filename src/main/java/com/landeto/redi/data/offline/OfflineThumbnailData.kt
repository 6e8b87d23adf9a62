/*
 * Pairs a thumbnail's source url with its storedUri for one video.
 */
package com.landeto.redi.data.offline

data class OfflineThumbnailData(
    val cardId: String,
    val courseId: String,
    val videoContentId: String,
    val url: String,
    val storedUri: String
)
