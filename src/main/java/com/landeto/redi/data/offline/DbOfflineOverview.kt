package com.landeto.redi.data.offline

// table to store course and activity overviews
data class DbOfflineOverview(
    val courseId: String,
    val cardId: String,
    val timestamp: Long,
    val automaticDownload: Boolean
) {
    /**
     * Column names for offline_overviews. Unlike the other offline tables, 'timestamp' and
     * 'activity_content_id' carry no table suffix.
     */
    companion object {
        const val TABLE_NAME = "offline_overviews"

        // course content id
        const val BOOK_CONTENT_ID = "book_id_overview"

        // activity content id
        const val ACTIVITY_CONTENT_ID = "activity_content_id"

        // timestamp
        const val TIMESTAMP = "timestamp"

        // auto downloaded
        const val AUTOMATIC_DOWNLOAD = "automatic_download_overviews"
    }
}
