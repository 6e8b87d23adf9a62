/*
 * Immutable snapshot of offline downloads, with finished downloads and in-progress ones each held
 * in a map keyed by ActivityBookIdPair, so a pair's status is found by key lookup.
 */
package com.landeto.redi.data.offline

data class OfflineDownloadState(val downloaded: Map<ActivityBookIdPair, ActivityDownloaded>, val currentlyDownloading: Map<ActivityBookIdPair, ActivityDownloading>) {
    data class ActivityDownloaded(val cardId: String, val videoData: List<OfflineVideoData>, val thumbnailData: List<OfflineThumbnailData>, val subtitleData: List<OfflineSubtitleData>, val timestamp: Long, val autoDownload: Boolean, val courseId: String)
    data class ActivityDownloading(val cardId: String, val progress: Float, val autoDownload: Boolean, val courseId: String)
}
