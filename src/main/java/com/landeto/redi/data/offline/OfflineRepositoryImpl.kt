package com.landeto.redi.data.offline

import app.units.DispatcherHolder
import com.landeto.redi.data.offline.OfflineDownloadState.ActivityDownloaded
import com.landeto.redi.data.offline.OfflineDownloadState.ActivityDownloading
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Single source of truth for offline state. Backed by [OfflineDao].
 */
class OfflineRepositoryImpl(
    private val dao: OfflineDao,
    private val dispatcherProvider: DispatcherHolder,
    private val offlineDir: File,
    private val dataScope: CoroutineScope
) {

    private val downloadingOverviews = mutableMapOf<ActivityBookIdPair, ActivityDownloading>()
    private val downloadedOverviews = mutableMapOf<ActivityBookIdPair, ActivityDownloaded>()

    init {
        // Loading runs asynchronously, so both maps can be empty right after construction.
        dataScope.launch {
            loadStateFromDatabase()
        }
    }

    private suspend fun loadStateFromDatabase() {

    }

    private fun clearFinishedOverviews() {
    }

    private suspend fun updateDownloadingState() {
    }

    suspend fun updateState() {
    }

    private fun cancelJobsForBook(id: String) {
    }

    private fun ensureUpAutomaticCacheWithinSizeBounds() {
    }

    private fun clearCache() {
    }

    private fun deleteActivities(list: List<ActivityBookIdPair>) {
    }

    fun getOfflineDir(automatic: Boolean): File = offlineDir

    /** Streams [uri] and hands each chunk (byte count, buffer) to [onChunk]. */
    private suspend fun downloadFileChunked(
        uri: String,
        onChunk: suspend (Int, ByteArray) -> Unit
    ) {
    }

    /**
     * Starts downloading the overview for [activityBookIdPair] from [uri].
     */
    private suspend fun beginDownloadOverview(
        automatic: Boolean,
        activityBookIdPair: ActivityBookIdPair,
        uri: String
    ) {
        // Running byte total across all chunks of this download; it is only ever incremented,
        // never reset between chunks.
        var totalDownloaded = 0L
        // Size is read once at the start, so it stays -1 for the whole download when there is no
        // tracked entry or the size is unknown, and progress then reports -1. Example: 1,500 of
        // 2,000 bytes gives 0.75; 2,100 of 2,000 gives 1.05, capped to 1.0.
        val contentLength = downloadingOverviews[activityBookIdPair]?.contentLength ?: -1L

        // Updates in-memory progress for an active download (0.0..1.0, or -1 when the size is unknown).
        val progressUpdate: suspend (Int) -> Unit = { readBytes ->
            totalDownloaded += readBytes
            downloadingOverviews[activityBookIdPair]?.let { downloading ->
                downloadingOverviews[activityBookIdPair] = downloading.copyWithProgress(
                    if (totalDownloaded >= 0 && contentLength > 0) {
                        ((BigDecimal.valueOf(totalDownloaded)).divide(
                            BigDecimal.valueOf(
                                contentLength
                            ), 2, RoundingMode.HALF_UP
                        ))
                            .toFloat().coerceAtMost(
                                1f
                            )
                    } else -1f
                )
            }
            updateDownloadingState()
        }

        downloadAndStore(
            automatic,
            uri,
            activityBookIdPair.activityId,
            activityBookIdPair.bookId,
            File(getOfflineDir(automatic), activityBookIdPair.activityId).path,
            progressUpdate
        )
        // Publishes the state once more after the last chunk has been written.
        updateDownloadingState()
    }

    /**
     * Downloads [uri] in chunks and writes it to the file at [targetDirectory],
     * reporting the size of each chunk to [progressUpdate].
     */
    suspend fun downloadAndStore(
        automatic: Boolean,
        uri: String,
        activityId: String,
        assetBookName: String,
        targetDirectory: String,
        progressUpdate: suspend (Int) -> Unit
    ) {
        // The path is opened as a file named after the activity id, not as a directory.
        val outputFile = File(targetDirectory)
        withContext(dispatcherProvider.io) {
            // The existing file is truncated, and use closes the stream even when the download
            // throws or is cancelled.
            FileOutputStream(outputFile).use { outputStream ->
                downloadFileChunked(uri) { readBytes, bytes ->
                    progressUpdate(readBytes)
                    // Progress for a chunk is reported before that chunk is written to disk.
                    withContext(dispatcherProvider.io) {
                        outputStream.write(bytes, 0, readBytes)
                    }
                }
            }
        }
    }

    suspend fun deleteActivity(activityId: String, bookId: String) {
    }

    /** Deletes downloaded content whose pair is not in [activityBookIdPairs]. */
    suspend fun deleteUnselectedBookContent(activityBookIdPairs: List<ActivityBookIdPair>) {
        deleteActivities(downloadedOverviews.keys.filter { it !in activityBookIdPairs })
        ensureUpAutomaticCacheWithinSizeBounds()
    }

    suspend fun clearAllCachedData() {
        clearCache()
    }

    /** Removes automatically downloaded content, keeping manual downloads. */
    suspend fun clearAutomaticCachedData() {
        withContext(dispatcherProvider.io) {
            // Jobs are cancelled for auto-downloaded entries in both maps, matched by card id.
            downloadingOverviews.values.filter { it.autoDownload }.forEach { d -> cancelJobsForBook(d.cardId) }
            downloadedOverviews.values.filter { it.autoDownload }.forEach { d -> cancelJobsForBook(d.cardId) }
            clearFinishedOverviews()
            // Wrapped so that a failed delete does not stop the state refresh below.
            runCatching { getOfflineDir(true).deleteRecursively() }
            runCatching { dao.getAllActivities() }
            updateState()
        }
    }
}
