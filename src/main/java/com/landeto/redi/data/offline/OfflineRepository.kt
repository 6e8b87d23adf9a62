/*
 * Contract for offline downloads: a StateFlow of the current download state, plus suspend
 * operations that download cards and videos, look up a saved subtitle, and delete or clear stored
 * items. The companion holds the shared host, file extension, folder and size constants.
 */
package com.landeto.redi.data.offline

import kotlinx.coroutines.flow.StateFlow

interface OfflineRepository {
    /**
     * Being a StateFlow, it always holds a value, so a new collector gets the latest snapshot at
     * once.
     */
    fun getDownloadStates(): StateFlow<OfflineDownloadState>
    suspend fun downloadActivity(cardId: String, courseId: String, autoDownload: Boolean)
    suspend fun downloadVideo(cardId: String, courseId: String, videoId: String)
    suspend fun getOfflineSubtitle(courseId: String, bookId: String, subtitleUrl: String): DbOfflineSubtitle?
    suspend fun deleteActivities(activities: List<BookActivityPair>)
    suspend fun clearCache()
    suspend fun clearAutomaticCachedData()
    // Deletes a downloaded card; with autoDownload true, only if it was downloaded automatically.
    suspend fun removeOverview(bookId: String, courseId: String, autoDownload: Boolean)

    companion object {
        const val MUX_HOST = "stream.mux.com"
        const val MP4_EXTENSION = ".mp4"
        const val PNG_EXTENSION = ".png"
        const val VTT_EXTENSION = ".vtt"
        const val BUFFER_SIZE = 8192
        const val BASE_FOLDER = "OfflineCache"
        const val BASE_FOLDER_AUTOMATIC = "OfflineCacheAuto"
        const val OVERVIEW_FOLDER = "Overviews"
        const val MAX_AUTOMATIC_CACHE_SIZE = 100000000L
    }
}
