package com.landeto.redi.data.offline

// Thumbnail table
data class DbOfflineThumbnail(
    val timestamp: Long,
    val videoId: String,
    val cardId: String,
    val courseId: String,
    val networkUrl: String,
    val uri: String
) {
    companion object {
        // table name
        const val TABLE_NAME = "offline_thumbnail"

        // column info
        // thumbnail network url
        const val NETWORK_URL = "network_url_thumbnail"

        // thumbnail uri
        const val THUMBNAIL_URI = "uri_thumbnail"

        // thumbnail timestamp
        const val TIMESTAMP = "timestamp_thumbnail"

        // video id
        const val VIDEO_ID = "video_id_thumbnail"

        // activity card id + course content id
        const val ACTIVITY_CONTENT_ID = "activity_content_id_thumbnail"
        /**
         * Course content id column; together with ACTIVITY_CONTENT_ID it names the card and
         * course.
         */
        const val BOOK_CONTENT_ID = "book_content_id_thumbnail"
    }

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. A copied thumbnail
     * starts with id 0.
     */
    var id: Int = 0
}
