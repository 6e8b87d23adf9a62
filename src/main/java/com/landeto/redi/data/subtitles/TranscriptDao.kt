/*
 * Room queries on the TranscriptCue table, each scoped by course, card and media content id except
 * clear; inserts replace rows on conflict.
 */
package com.landeto.redi.data.subtitles

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TranscriptDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCues(vararg cues: DbTranscriptCue)

    @Query(
        "DELETE FROM TranscriptCue WHERE " +
                "courseId = :courseSlug AND " +
                "cardId = :cardId AND " +
                "mediaContentId = :mediaContentId"
    )
    /**
     * Removes only that media content's cues; the courseSlug parameter binds to the courseId
     * column.
     */
    suspend fun deleteCues(
        courseSlug: String,
        cardId: String,
        mediaContentId: String
    )

    @Query(
        "SELECT * FROM TranscriptCue WHERE " +
                "courseId = :courseSlug AND " +
                "cardId = :cardId AND " +
                "mediaContentId = :mediaContentId " +
                "ORDER BY startTimeUs ASC"
    )
    /**
     * The Flow re-emits when the table changes, sorted ascending by start time so cues stay in
     * playback order.
     */
    fun retrieve(
        courseSlug: String,
        cardId: String,
        mediaContentId: String
    ): Flow<List<DbTranscriptCue>>

    /**
     * Empties the whole table regardless of ids.
     */
    @Query("DELETE FROM TranscriptCue")
    suspend fun clear()
}
