/*
 * Keeps an on-device copy of course card media (MP4 videos, PNG thumbnails, VTT subtitles) and
 * publishes what is stored and what is in progress through a StateFlow. Two concurrent maps keyed
 * by card and course mirror the DAO's rows, and changes to them reach collectors only when one of
 * the update methods copies a snapshot into the flow. At construction the maps are filled from the
 * database in the background and media files that no row names are deleted, so calls made before
 * that finishes see empty maps. Files are fetched with OkHttp in 8 KiB chunks into one of two
 * private directories, chosen by whether a download is automatic, and their paths are then written
 * to the DAO.
 */
package com.landeto.redi.data.offline

import android.content.Context
import app.units.deleteCache
import app.units.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.content5.Card
import app.content5.OverviewVideo
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.headersContentLength
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementation of the OfflineRepository, utilizing Coroutines and Flow, backed by a persistent
 * Database.
 */
internal class OfflineRepositoryImpl(
    private val context: Context,
    private val dataScope: CoroutineScope,
    private val dao: OfflineDao,
    private val dispatcherProvider: DispatcherHolder
) : OfflineRepository {

    /**
     * One client serves both the HEAD size probes and the chunked GET downloads; its calls use
     * blocking execute, so the caller's dispatcher decides which thread waits.
     */
    private val okHttpClient = OkHttpClient()

    // Maps the actual metadata for each overview/activity on the device
    private val downloadedOverviews = ConcurrentHashMap<ActivityBookIdPair, OfflineDownloadState.ActivityDownloaded>()
    /**
     * Holds downloads in progress under the same keys; clearCache empties it and
     * clearFinishedOverviews drops its automatic entries.
     */
    private val downloadingOverviews = ConcurrentHashMap<ActivityBookIdPair, OfflineDownloadState.ActivityDownloading>()

    // Holds coroutine jobs for each overview so they can be cancelled
    private val jobs = ConcurrentHashMap<ActivityBookIdPair, Job>()
    /**
     * The published maps are always snapshots made with toMap, never the live concurrent maps, so
     * collectors do not see later mutations.
     */
    private val _state = MutableStateFlow(OfflineDownloadState(emptyMap(), emptyMap()))

    init {
        // Loading runs asynchronously in dataScope on the IO dispatcher, so the maps start empty
        // and a removeOverview call made before loading ends returns without deleting anything.
        dataScope.launch(dispatcherProvider.io) {
            loadStateFromDatabase()
        }
    }

    override fun getDownloadStates(): StateFlow<OfflineDownloadState> = _state.asStateFlow()

    override suspend fun getOfflineSubtitle(
        courseId: String,
        bookId: String,
        subtitleUrl: String
    ): DbOfflineSubtitle? {
        // Matches on the exact network URL among the card's stored subtitle rows; returns null
        // when none match or nothing is stored.
        return dao.getSubtitles(bookId, courseId)
            .firstOrNull { it.networkUrl == subtitleUrl }
    }

    /**
     * Passing false to removeOverview removes manual and automatic downloads alike. The whole loop
     * sits in runCatching, so a failing DAO call stops it silently, yet updateState still
     * publishes whatever the maps hold.
     */
    suspend fun deleteUnselectedBookContent(courseIds: List<String>) {
        runCatching {
            // Remove every downloaded activity whose course is not in the given list
            dao.getOverviews()
                .filter { it.courseId !in courseIds }
                .forEach { removeOverview(it.cardId, it.courseId, false) }
        }
        updateState()
    }

    override suspend fun deleteActivities(activities: List<BookActivityPair>) {
        // Passing false removes manual and automatic downloads alike; removeOverview publishes the
        // downloaded state after each removal.
        activities.forEach { removeOverview(it.cardId, it.courseId, false) }
    }

    /**
     * No card source is given to this repository, so only a card whose rows are stored can be
     * fetched again: its files are downloaded anew to the paths they were stored under.
     */
    override suspend fun downloadActivity(cardId: String, courseId: String, autoDownload: Boolean) {
        // The stored overview row's flag wins over the argument, which only applies when no row
        // exists. Example: the row says true and the caller passes false, so thumbnails and
        // subtitles go to the automatic directory.
        val storedAuto = dao.getOverview(cardId, courseId)?.automaticDownload ?: autoDownload
        // Videos use each video row's own automaticDownload flag through downloadVideo, which may
        // pick a different directory than storedAuto.
        dao.getVideos(cardId, courseId).forEach { downloadVideo(cardId, courseId, it.videoContentId) }
        dao.getThumbnails(cardId, courseId).forEach {
            // Empty progress callbacks: these refetches publish no progress, and no database row
            // or in-memory entry is changed.
            downloadAndStore(storedAuto, cardId, courseId, it.videoId + ".png", it.networkUrl) {}
        }
        dao.getSubtitles(cardId, courseId).forEach {
            downloadAndStore(storedAuto, cardId, courseId, "${it.videoId}_${it.index}.vtt", it.networkUrl) {}
        }
    }

    override suspend fun downloadVideo(cardId: String, courseId: String, videoId: String) {
        // Returns quietly when no stored row has this video id, since the download URL comes from
        // that row.
        val video = dao.getVideos(cardId, courseId).firstOrNull { it.videoContentId == videoId } ?: return
        // The returned path is discarded; fetching into an existing path truncates and rewrites
        // that file.
        downloadAndStore(video.automaticDownload, cardId, courseId, "$videoId.mp4", video.lowResMp4Url) {}
    }

    override suspend fun removeOverview(bookId: String, courseId: String, autoDownload: Boolean) {
        val pair = ActivityBookIdPair(bookId, courseId)

        // Do not delete files for auto downloads unless ONLY automatic downloaded would be deleted
        if (!downloadedOverviews.containsKey(pair)) { return }
        // With autoDownload true, a manually downloaded entry is kept and only entries flagged
        // automatic are deleted; with false, any entry is deleted.
        if (autoDownload && !downloadedOverviews[pair]!!.autoDownload) { return }
        if (downloadedOverviews[pair]!!.courseId != courseId) { return }
        // If deleteActivity throws, the map entry stays and no state is published.
        deleteActivity(bookId, courseId)

        downloadedOverviews.remove(pair)
        updateDownloadedState()
    }

    /**
     * Each step after the map clears is wrapped on its own in runCatching, so a failure cancelling
     * a job, deleting a directory or clearing the DAO does not stop the later steps; updateState
     * then publishes both empty maps.
     */
    override suspend fun clearCache() {
        // Clears all downloads and deletes the original files
        downloadingOverviews.clear()
        downloadedOverviews.clear()
        jobs.values.forEach { runCatching { it.cancel() } }
        runCatching { jobs.clear() }
        runCatching { deleteCache(getOfflineDir(true)) }
        runCatching { deleteCache(getOfflineDir(false)) }
        runCatching { dao.deleteAllDownloads() }
        updateState()
    }

    /**
     * Collects a card's videos, thumbnails and subtitles, sums their sizes with HEAD requests,
     * downloads them while publishing progress, then records the result in memory and in the DAO.
     * A video without a low-resolution MP4 URL throws before any request is made.
     */
    private suspend fun beginDownloadOverview(
        autoDownload: Boolean,
        card: Card,
        courseId: String
    ) {
        val videoData = mutableListOf<OfflineVideoData>()
        val thumbnailData = mutableListOf<OfflineThumbnailData>()
        val subtitleData = mutableListOf<OfflineSubtitleData>()
        val bookId = card.cardInfo.id

        // Sort the data into the correct download handlers after having received the full payload
        card.contentsWithSections.filterIsInstance<OverviewVideo>().map { it.video }.forEachIndexed { index, video ->
            val mp4Url = video.mp4LowResolutionUrl ?: error("Null mp4 url!")
            // index is the video's position among the OverviewVideo items; storedUri stays empty
            // until the download result replaces it.
            videoData += OfflineVideoData(
                index = index,
                cardId = bookId,
                courseId = courseId,
                videoContentId = video.id,
                mp4Url = mp4Url,
                storedUri = "",
                autoDownload = autoDownload
            )

            // Videos without a thumbnail or subtitle URL contribute only their MP4.
            video.videoThumbnailUrl?.let {
                thumbnailData += OfflineThumbnailData(
                    cardId = bookId,
                    courseId = courseId,
                    videoContentId = video.id,
                    url = it,
                    storedUri = ""
                )
            }

            video.subtitlesUrl?.let {
                // Each subtitle gets index 0 and no label or language, so its file name and map
                // key are the video id followed by _0.
                subtitleData += OfflineSubtitleData(
                    cardId = bookId,
                    courseId = courseId,
                    videoContentId = video.id,
                    url = it,
                    storedUri = "",
                    label = "",
                    language = "",
                    index = 0
                )
            }
        }

        val videoMp4Sources = videoData.map { it.mp4Url }
        val imageThumbnails = thumbnailData.map { it.url }
        val vttSubtitles = subtitleData.map { it.url }

        // Each URL is probed with a HEAD request; a failed response, a thrown exception or an
        // unknown length adds 0. Example: lengths 1,000 and -1 plus one failure give totalBytes
        // 1,000. These calls are not moved to the IO dispatcher.
        var totalBytes = 0L
        (vttSubtitles + imageThumbnails + videoMp4Sources).forEach {
            // Accumulate the total bytes that are supposed to be downloaded
            totalBytes +=
                try {
                    okHttpClient.newCall(it.buildRequest(head = true)).execute().use { resp ->
                        if (resp.isSuccessful) {
                            // Takes the larger of the body's and the header's Content-Length;
                            // coerceAtLeast turns an unknown -1 into 0.
                            maxOf(resp.body?.contentLength() ?: 0L, resp.headersContentLength())
                                .coerceAtLeast(0L)
                        }
                        else { 0L }
                    }
                }
                catch (ex: Exception) {
                    0L
                }
        }

        val overviewId = ActivityBookIdPair(bookId, courseId)

        // Tracks the received bytes and publishes the download progress of this overview
        var downloadedBytes = -1L
        // Progress is a percentage from integer division, with the divisor at least 1 so a zero
        // total cannot divide by zero. Example: totalBytes 2,000 after 1,000 bytes: (-1 + 1,000) ×
        // 100 / 2,000 = 49. Only an existing downloading entry is rewritten, but the state is
        // published on every chunk.
        val progressUpdate: suspend (Int) -> Unit = { count ->
            downloadedBytes += count
            downloadingOverviews[overviewId]?.let { downloading ->
                downloadingOverviews[overviewId] = downloading.copy(
                    progress = (downloadedBytes * 100 / totalBytes.coerceAtLeast(1L)).toFloat()
                )
            }
            updateDownloadingState()
        }

        // Runs one after another, so the percentage keeps rising across all three kinds; an
        // exception from any download means the overview is never recorded.
        val videos = downloadVideoUrls(autoDownload, videoData, progressUpdate)
        val thumbnails = downloadThumbnailUrls(autoDownload, thumbnailData, progressUpdate)
        val subtitles = downloadSubtitleUrls(autoDownload, subtitleData, progressUpdate)

        // The !! lookups hold because each helper builds its keys the same way as here, one per
        // item it was given.
        val overviewData = OfflineDownloadState.ActivityDownloaded(
            cardId = bookId,
            videoData = videoData.map { it.copy(storedUri = videos[it.videoContentId]!!) },
            thumbnailData = thumbnailData.map { it.copy(storedUri = thumbnails[it.videoContentId]!!) },
            subtitleData = subtitleData.map { iter ->
                iter.copy(storedUri = subtitles["${iter.videoContentId}_${iter.index}"]!!) },
            timestamp = System.currentTimeMillis(),
            autoDownload = autoDownload,
            courseId = courseId
        )

        // The entry must be in the map before storeInDatabase, which reads its lists from there;
        // this path does not publish the new state itself.
        downloadedOverviews[overviewId] = overviewData
        storeInDatabase(bookId, courseId)
    }

    /**
     * Returns video id to stored file path; a later video with the same id overwrites the earlier
     * entry.
     */
    private suspend fun downloadVideoUrls(
        autoDownload: Boolean,
        videos: List<OfflineVideoData>,
        updateProgress: suspend (Int) -> Unit
    ): Map<String, String> {

        val out = mutableMapOf<String, String>()
        videos.forEach { video ->
            val resp = downloadAndStore(
                autoDownload = autoDownload,
                bookId = video.cardId,
                courseId = video.courseId,
                fileName = video.videoContentId + ".mp4",
                urlString = video.mp4Url,
                onProgress = updateProgress
            )

            out[video.videoContentId] = resp
        }

        return out
    }

    /**
     * Same as downloadVideoUrls for PNG thumbnails, keyed by video id.
     */
    private suspend fun downloadThumbnailUrls(
        autoDownload: Boolean,
        thumbnails: List<OfflineThumbnailData>,
        updateProgress: suspend (Int) -> Unit
    ): Map<String, String> {

        val out = mutableMapOf<String, String>()
        thumbnails.forEach { thumb ->
            val resp = downloadAndStore(
                autoDownload = autoDownload,
                bookId = thumb.cardId,
                courseId = thumb.courseId,
                fileName = thumb.videoContentId + ".png",
                urlString = thumb.url,
                onProgress = updateProgress
            )

            out[thumb.videoContentId] = resp
        }

        return out
    }

    /**
     * Keys are the video id, an underscore and the subtitle index, matching both the .vtt file
     * name and the lookup in beginDownloadOverview.
     */
    private suspend fun downloadSubtitleUrls(
        autoDownload: Boolean,
        subtitles: List<OfflineSubtitleData>,
        updateProgress: suspend (Int) -> Unit
    ): Map<String, String?> {

        val out = mutableMapOf<String, String?>()
        subtitles.forEach { subtitle ->
            val path = "${subtitle.videoContentId}_${subtitle.index}"
            val resp = downloadAndStore(
                autoDownload = autoDownload,
                bookId = subtitle.cardId,
                courseId = subtitle.courseId,
                fileName = "$path.vtt",
                urlString = subtitle.url,
                onProgress = updateProgress
            )
            out[path] = resp
        }

        return out
    }

    /**
     * Builds offline directory / course / card / Overviews / file name; mkdir results are ignored,
     * so existing directories are fine. Example: autoDownload false, course c1, card b2, file
     * v3.mp4 gives c1/b2/Overviews/v3.mp4 inside the OfflineCache directory. The returned path
     * becomes the stored URI that deleteActivity and the orphan scan compare against.
     */
    private suspend fun downloadAndStore(
        autoDownload: Boolean,
        bookId: String,
        courseId: String,
        fileName: String,
        urlString: String,
        onProgress: suspend (Int) -> Unit
    ): String {
        val offlineDir = getOfflineDir(autoDownload).also { it.mkdir() }
        val courseDir = File(offlineDir, courseId).also { it.mkdir() }
        val cardDir = File(courseDir, bookId).also { it.mkdir() }
        val overviewDir = File(cardDir, "Overviews").also { it.mkdir() }
        val file = File(overviewDir, fileName)

        // The blocking HTTP read and file writes run on the IO dispatcher; outputStream truncates
        // any file already at the path, and exceptions from the request reach the caller.
        withContext(dispatcherProvider.io) {
            file.outputStream().use { output ->
                urlString.downloadFileChunked { count, bytes ->
                    output.write(bytes, 0, count)
                    onProgress(count)
                }
            }
        }
        return file.path
    }

    /**
     * Context.getDir creates the private directory if needed; automatic and manual downloads live
     * apart so one can be wiped without touching the other.
     */
    fun getOfflineDir(autoDownload: Boolean): File = context.getDir(
        if (autoDownload) "OfflineCacheAuto" else "OfflineCache",
        Context.MODE_PRIVATE)

    /**
     * Expects downloadedOverviews to hold this pair's entry; without it only an overview row
     * flagged false is written and no media rows.
     */
    private suspend fun storeInDatabase(bookId: String, courseId: String) {
        val key = ActivityBookIdPair(bookId, courseId)
        // Old rows are deleted first so storing the same card again replaces rather than
        // duplicates them.
        dao.deleteActivityData(bookId, courseId)
        // One timestamp is shared by the overview row and all of its media rows.
        val timestamp = System.currentTimeMillis()
        dao.insertOverview(DbOfflineOverview(
            courseId = courseId,
            cardId = bookId,
            timestamp = timestamp,
            automaticDownload = downloadedOverviews[key]?.autoDownload ?: false
        ))

        // Video rows take their list position as index rather than OfflineVideoData.index.
        downloadedOverviews[key]?.also { data ->
            data.videoData.forEachIndexed { i, iter ->
                dao.insertVideo(DbOfflineVideo(
                    cardId = bookId,
                    courseId = courseId,
                    videoContentId = iter.videoContentId,
                    uri = iter.storedUri,
                    timestamp = timestamp,
                    index = i,
                    lowResMp4Url = iter.mp4Url,
                    automaticDownload = iter.autoDownload
                ))
            }

            data.thumbnailData.forEach {
                dao.insertThumbnail(DbOfflineThumbnail(
                    timestamp = timestamp,
                    videoId = it.videoContentId,
                    cardId = bookId,
                    courseId = courseId,
                    networkUrl = it.url,
                    uri = it.storedUri
                ))
            }

            data.subtitleData.forEach {
                dao.insertSubtitle(DbOfflineSubtitle(
                    index = it.index,
                    timestamp = timestamp,
                    cardId = bookId,
                    courseId = courseId,
                    uri = it.storedUri,
                    networkUrl = it.url,
                    videoId = it.videoContentId,
                    language = it.language,
                    label = it.label
                ))
            }
        }
    }

    /**
     * Drops automatic entries from both maps and keeps manual ones; it neither publishes state nor
     * touches files, so callers do both.
     */
    private fun clearFinishedOverviews() {
        downloadingOverviews.values
            .filter { it.autoDownload }
            .map { ActivityBookIdPair(it.cardId, it.courseId) }
            .forEach(downloadingOverviews::remove)

        downloadedOverviews.values
            .filter { it.autoDownload }
            .map { ActivityBookIdPair(it.cardId, it.courseId) }
            .forEach(downloadedOverviews::remove)
    }

    private suspend fun updateDownloadedState() {
        withContext(dispatcherProvider.default) {
            // update retries its lambda on a concurrent change, so an interleaved update of the
            // other field is not lost.
            _state.update { it.copy(downloaded = downloadedOverviews.toMap()) }
        }
    }

    private suspend fun updateDownloadingState() {
        withContext(dispatcherProvider.default) {
            _state.update { it.copy(currentlyDownloading = downloadingOverviews.toMap()) }
        }
    }

    private suspend fun updateState() {
        withContext(dispatcherProvider.default) {
            _state.update {
                it.copy(
                    downloaded = downloadedOverviews.toMap(),
                    currentlyDownloading = downloadingOverviews.toMap()
                )
            }
        }
    }

    /**
     * Paths are read from the DAO before its rows are deleted, since the rows are the only record
     * of where the files are; each delete is wrapped separately so one failure does not skip the
     * rest. The in-memory maps are left to the caller.
     */
    private suspend fun deleteActivity(bookId: String, courseId: String) {
        // Delete the backing files for the entry
        dao.getSubtitles(bookId, courseId).forEach {
            runCatching { File(it.uri).delete() }
        }
        dao.getThumbnails(bookId, courseId).forEach {
            runCatching { File(it.uri).delete() }
        }
        dao.getVideos(bookId, courseId).forEach {
            runCatching { File(it.uri).delete() }
        }

        dao.deleteActivityData(bookId, courseId)
    }

    /**
     * HEAD requests fetch headers only, for size probing; URLs on that streaming host get an
     * explicit Host header.
     */
    private fun String.buildRequest(head: Boolean = false): Request {
        val builder = Request.Builder()
        if (contains("stream.mux.com")) {
            builder.addHeader("Host", "stream.mux.com")
        }
        if (head) {
            builder.head()
        }

        return builder.url(this).build()
    }

    /**
     * Deletes at most one activity per round and three rounds per call, re-measuring the automatic
     * directory each time. Example: 250,000,000 bytes with 60,000,000 freed per round ends at
     * 70,000,000; from 400,000,000 it stops after three rounds still above the limit. A null from
     * the DAO still uses up a round.
     */
    private suspend fun ensureUpAutomaticCacheWithinSizeBounds() {
        // Continue to delete directories from the disk if the size is exceeded
        var size = directorySize(getOfflineDir(true))
        val maxSize = 100_000_000 // 100 Mb

        var retries = 0
        val maxRetries = 3
        var changed = false

        while (size > maxSize && retries < maxRetries) {
            ++retries
            val toDelete = dao.getDownloadedActivities()
            changed = true

            if (toDelete != null) {
                deleteActivity(
                    bookId = toDelete.cardId,
                    courseId = toDelete.courseId
                )
                downloadedOverviews.remove(ActivityBookIdPair(toDelete.cardId, toDelete.courseId))
            }

            size = directorySize(getOfflineDir(true))
        }

        if (changed) {
            updateState()
        }
    }

    /**
     * Rebuilds downloadedOverviews from the DAO, one entry per cached card and course pair,
     * deletes media files that no entry names, then publishes the result; the DAO itself is not
     * rewritten.
     */
    private suspend fun loadStateFromDatabase() {
        // Read the db and store it in cache for reference in future calls
        for (activity in dao.getCachedActivityPairs()) {
            val overview = dao.getOverview(activity.cardId, activity.courseId)

            val videos = dao.getVideos(activity.cardId, activity.courseId)
                .map {video ->
                    OfflineVideoData(
                        index = video.index,
                        cardId = video.cardId,
                        courseId = video.courseId,
                        videoContentId = video.videoContentId,
                        mp4Url = video.lowResMp4Url,
                        storedUri = video.uri,
                        autoDownload = video.automaticDownload
                    )
                }

            val thumbnails = dao.getThumbnails(activity.cardId, activity.courseId)
                .map { thumb ->
                    OfflineThumbnailData(
                        cardId = thumb.cardId,
                        courseId = thumb.courseId,
                        videoContentId = thumb.videoId,
                        url = thumb.networkUrl,
                        storedUri = thumb.uri
                    )
                }

            val subtitles = dao.getSubtitles(activity.cardId, activity.courseId)
                .map { subtitle ->
                    OfflineSubtitleData(
                        cardId = subtitle.cardId,
                        courseId = subtitle.courseId,
                        videoContentId = subtitle.videoId,
                        url = subtitle.networkUrl,
                        storedUri = subtitle.uri,
                        label = subtitle.label,
                        language = subtitle.language,
                        index = subtitle.index
                    )
                }

            // Without an overview row, the current time stands in for the stored timestamp.
            val timestamp = overview?.timestamp ?: System.currentTimeMillis()

            // The automatic flag comes from the video rows, not the overview row: true if any
            // video was downloaded automatically, false for a card with no videos.
            val autoDownload = dao.getVideos(activity.cardId, activity.courseId).any {
                it.automaticDownload
            }

            downloadedOverviews[ActivityBookIdPair(activity.cardId, activity.courseId)] =
                OfflineDownloadState.ActivityDownloaded(
                    cardId = activity.cardId,
                    videoData = videos,
                    thumbnailData = thumbnails,
                    subtitleData = subtitles,
                    timestamp = timestamp,
                    autoDownload = autoDownload,
                    courseId = overview?.courseId ?: ""
                )
        }

        // Finally delete files that aren't linked to anything
        val files = buildList {
            // Walks both directories; a .mp4, .vtt or .png file is collected when its exact path
            // matches no stored URI of the same kind in any entry. Example: a v3.mp4 that no video
            // row names is deleted. Other file types and directories are kept.
            listOf(getOfflineDir(true), getOfflineDir(false)).forEach { offlineDir ->
                offlineDir.walkTopDown().forEach {
                    if (it.path.endsWith(".mp4")
                        && downloadedOverviews.values.all { activity -> activity.videoData.all { video -> video.storedUri != it.path } }) {
                        add(it)
                    }
                    if (it.path.endsWith(".vtt")
                        && downloadedOverviews.values.all { activity -> activity.subtitleData.all { subtitle -> subtitle.storedUri != it.path } }) {
                        add(it)
                    }
                    if (it.path.endsWith(".png")
                        && downloadedOverviews.values.all { activity -> activity.thumbnailData.all { thumbnail -> thumbnail.storedUri != it.path } }) {
                        add(it)
                    }
                }
            }
        }

        // Deleting after the walk has finished means the tree is not changed while it is being
        // walked.
        files.forEach {
            runCatching {
                it.delete()
            }
        }

        updateDownloadedState()
    }

    private fun cancelJobsForBook(bookId: String) {
        // Matches on card id alone, so jobs for that card in every course are cancelled and
        // removed from the map.
        val keysWithBookId = jobs.keys.filter { it.cardId == bookId }
        runCatching {
            keysWithBookId.forEach { key -> jobs[key]?.cancel() }
        }
        keysWithBookId.forEach { jobs.remove(it) }
    }

    /**
     * Streams the response body through an 8 KiB buffer, calling onProgress with each read's byte
     * count. A non-success status throws with the code and URL; a missing body throws
     * IllegalStateException.
     */
    private suspend fun String.downloadFileChunked(
        onProgress: suspend (Int, ByteArray) -> Unit
    ) {
        val requestBuilder = this.buildRequest()
        okHttpClient.newCall(requestBuilder).execute().use { response ->
            if (!response.isSuccessful) {
                throw RuntimeException("Download response unsuccessful (${response.code}): $this")
            }

            checkNotNull(response.body) { "File did not return a body to download" }

            // This zero-length call lets callers publish progress before the first chunk arrives.
            onProgress(0, byteArrayOf())
            response.body?.byteStream()?.use { inputStream ->
                val bytes = ByteArray(8 * 1024)
                while (true) {
                    val count = inputStream.read(bytes)
                    // read returns -1 only at the end of the stream.
                    if (count < 0) { break }
                    onProgress(count, bytes)
                }
            }
        }
    }

    /** Removes automatically downloaded content, keeping manual downloads. */
    override suspend fun clearAutomaticCachedData() {
        // Cancels jobs for automatic entries, drops those entries, wipes the automatic directory
        // and DAO rows, then publishes. Manual files sit in the other directory and stay, but
        // cancellation matches by card id, so a job for the same card's manual download is
        // cancelled too.
        withContext(dispatcherProvider.io) {
            downloadingOverviews.values.filter { it.autoDownload }.forEach { d -> cancelJobsForBook(d.cardId) }
            downloadedOverviews.values.filter { it.autoDownload }.forEach { d -> cancelJobsForBook(d.cardId) }
            clearFinishedOverviews()
            runCatching { getOfflineDir(true).deleteRecursively() }
            runCatching { dao.deleteAutomaticActivity() }
            updateState()
        }
    }
}
