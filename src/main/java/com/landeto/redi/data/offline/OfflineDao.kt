/*
 * Room data access for offline downloads: one overview row per card and course pair, plus video,
 * thumbnail and subtitle rows that share the same cardId and courseId keys. Inserts write each
 * table separately, and reads select either by that key pair or by the autoDownload flag.
 * Deletions go through deleteActivityData, which clears all four tables for one pair. The bulk
 * deletes first read the matching overviews and then remove each pair's rows inside one
 * transaction, so a failure leaves every row in place.
 */
package com.landeto.redi.data.offline

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface OfflineDao {
    /**
     * On a key clash the existing row is replaced, so inserting the same item twice leaves one row
     * rather than throwing.
     */
    @Insert(entity = DbOfflineOverview::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOverview(overview: DbOfflineOverview)

    @Insert(entity = DbOfflineVideo::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideo(video: DbOfflineVideo)

    @Insert(entity = DbOfflineThumbnail::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertThumbnail(thumbnail: DbOfflineThumbnail)

    @Insert(entity = DbOfflineSubtitle::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubtitle(subtitle: DbOfflineSubtitle)

    /**
     * The oldest automatic download, or null when there is none.
     */
    @Query("SELECT * FROM DbOfflineOverview WHERE autoDownload=1 ORDER BY timestamp ASC LIMIT 1")
    suspend fun getDownloadedActivities(): BookActivityPair?

    @Query("SELECT * FROM DbOfflineOverview")
    suspend fun getOverviews(): List<BookActivityPair>

    /**
     * Returns null when no overview exists for the pair.
     */
    @Query("SELECT * FROM DbOfflineOverview WHERE cardId=:cardId AND courseId=:courseId")
    suspend fun getOverview(cardId: String, courseId: String): DbOfflineOverview?

    @Query("SELECT * FROM DbOfflineVideo WHERE cardId=:cardId AND courseId=:courseId")
    suspend fun getVideos(cardId: String, courseId: String): List<DbOfflineVideo>

    @Query("SELECT * FROM DbOfflineThumbnail WHERE cardId=:cardId AND courseId=:courseId")
    suspend fun getThumbnails(cardId: String, courseId: String): List<DbOfflineThumbnail>

    @Query("SELECT * FROM DbOfflineSubtitle WHERE cardId=:cardId AND courseId=:courseId")
    suspend fun getSubtitles(cardId: String, courseId: String): List<DbOfflineSubtitle>

    @Query("SELECT * FROM DbOfflineOverview WHERE autoDownload=1")
    suspend fun getAutomaticActivityPairs(): List<BookActivityPair>

    /**
     * Only rows with autoDownload=0 are returned, and deleteAllDownloads relies on this, so rows
     * with autoDownload=1 survive that call.
     */
    @Query("SELECT * FROM DbOfflineOverview WHERE autoDownload=0")
    suspend fun getCachedActivityPairs(): List<BookActivityPair>

    /**
     * The bookId parameter is matched against the courseId column, as in the three deletes below.
     */
    @Query("DELETE FROM DbOfflineOverview WHERE cardId=:cardId AND courseId=:bookId")
    suspend fun deleteActivityOverviewMetadata(cardId: String, bookId: String)

    @Query("DELETE FROM DbOfflineVideo WHERE cardId=:cardId AND courseId=:bookId")
    suspend fun deleteVideosForActivity(cardId: String, bookId: String)

    @Query("DELETE FROM DbOfflineSubtitle WHERE cardId=:cardId AND courseId=:bookId")
    suspend fun deleteSubtitlesForActivity(cardId: String, bookId: String)

    @Query("DELETE FROM DbOfflineThumbnail WHERE cardId=:cardId AND courseId=:bookId")
    suspend fun deleteThumbnailsForActivity(cardId: String, bookId: String)

    @Transaction
    suspend fun deleteAutomaticActivity() {
        // Each nested deleteActivityData call joins this transaction rather than committing on its
        // own.
        val activities = getAutomaticActivityPairs()

        for (activity in activities) {
            deleteActivityData(activity.cardId, activity.courseId)
        }
    }

    @Transaction
    suspend fun deleteAllDownloads() {
        val activities = getCachedActivityPairs()

        for (activity in activities) {
            deleteActivityData(activity.cardId, activity.courseId)
        }
    }

    /**
     * Removes the overview, video, thumbnail and subtitle rows for the pair atomically.
     */
    @Transaction
    suspend fun deleteActivityData(cardId: String, bookId: String) {
        // The four deletes do not depend on each other, so their order does not matter, and a
        // table with no rows for the pair is simply left unchanged.
        deleteActivityOverviewMetadata(cardId, bookId)
        deleteVideosForActivity(cardId, bookId)
        deleteThumbnailsForActivity(cardId, bookId)
        deleteSubtitlesForActivity(cardId, bookId)
    }
}
