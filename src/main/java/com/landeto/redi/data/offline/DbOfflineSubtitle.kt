/*
 * Describes one offline subtitle row: the card, course and video it belongs to, its index, local
 * uri and network url, plus label and language. The companion object names the table and each of
 * its columns.
 */
package com.landeto.redi.data.offline

data class DbOfflineSubtitle(
    val index: Int,
    val timestamp: Long,
    val cardId: String,
    val courseId: String,
    val uri: String,
    val networkUrl: String,
    val videoId: String,
    val label: String,
    val language: String
) {

    /**
     * The id is declared outside the constructor, so equals, hashCode and copy ignore it, and it
     * starts at 0.
     */
    var id: Int = 0

    companion object {
        const val TABLE_NAME = "offline_subtitles"

        // subtitle timestamp
        const val TIMESTAMP = "timestamp_subtitle"

        // subtitle index
        const val INDEX = "index_subtitle"

        // activity content id
        const val ACTIVITY_CONTENT_ID = "activity_content_id_subtitle"

        // course content id
        const val BOOK_CONTENT_ID = "book_content_id_subtitle"

        // subtitle uri
        const val SUBTITLE_URI = "uri_subtitle"

        // subtitle network url
        const val SUBTITLE_NETWORK_URL = "subtitle_network_url_subtitle"

        // video id
        const val VIDEO_ID = "video_id_subtitle"

        // label
        const val LABEL = "label_subtitle"

        // language
        const val LANGUAGE = "language_subtitle"
    }
}
