/*
 * Pairs one video's mp4Url with its storedUri, carrying the autoDownload flag alongside.
 */
package com.landeto.redi.data.offline

data class OfflineVideoData(
    val cardId: String,
    val courseId: String,
    val videoContentId: String,
    val index: Int,
    val mp4Url: String,
    val storedUri: String,
    val autoDownload: Boolean
)
