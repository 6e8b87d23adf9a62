package com.landeto.redi.data.offline

data class DbOfflineVideo(
    val cardId: String,
    val courseId: String,
    val videoContentId: String,
    val uri: String,
    val timestamp: Long,
    val index: Int,
    val lowResMp4Url: String,

    /**
     * if we add this video to download list automatically
     */
    val automaticDownload: Boolean
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it. Two
     * videos with equal fields but different ids compare equal, and copy() starts at 0.
     */
    var id: Int = 0

    companion object {
        // table name
        const val TABLE_NAME = "offline_videos"

        // activity card id
        const val ACTIVITY_CONTENT_ID = "activity_content_id_videos"

        // course content id
        const val BOOK_CONTENT_ID = "book_content_id_videos"

        // video uri
        const val VIDEO_URI = "uri_videos"

        // video index
        const val VIDEO_INDEX = "index_videos"

        // timestamp
        const val TIMESTAMP = "timestamp_videos"

        // video content id
        const val VIDEO_CONTENT_ID = "video_content_id_videos"

        // automatic download flag
        const val AUTOMATIC_DOWNLOAD = "automatic_download_videos"

        // low res url
        const val LOW_RES_MP4_URL = "low_res_mp4_url_videos"
    }
}
