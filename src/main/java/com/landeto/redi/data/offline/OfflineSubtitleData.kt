/*
 * Links one subtitle track's source url to its storedUri, with label, language and index.
 */
package com.landeto.redi.data.offline

data class OfflineSubtitleData(
    val cardId: String,
    val courseId: String,
    val videoContentId: String,
    val index: Int,
    val url: String,
    val storedUri: String,
    val label: String,
    val language: String
)
