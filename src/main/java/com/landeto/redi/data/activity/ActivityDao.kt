/*
 * Declares the Room data access for activities, for their links to book chapters and for their
 * quiz questions, together with bulk deletes and a reactive query for one activity. Each insert
 * replaces a row whose key conflicts. The two default methods each store a batch of entities and
 * then a link row for every entity, built from its contentId. pruneOrphans deletes every activity
 * that no chapter_activity row refers to, so calling it between an activity insert and its chapter
 * link insert would remove those new activities.
 */
package com.landeto.redi.data.activity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landeto.redi.data.book.DbChapterActivityAssociation
import com.landeto.redi.data.book.DbFullActivity
import com.landeto.redi.data.book.DbQuizQuestionAssociation
import kotlinx.coroutines.flow.Flow

@Dao
interface ActivityDao {
    /**
     * REPLACE makes a re-sync idempotent: inserting an activity whose key already exists
     * overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertActivities(activities: List<DbActivity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapterAssociations(associations: ArrayList<DbChapterActivityAssociation>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuestions(questions: List<DbQuestion>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuizAssociations(associations: ArrayList<DbQuizQuestionAssociation>)

    // Inserts the activities first, then links each of them to the given book chapter.
    suspend fun insertChapterActivities(
        bookContentId: String,
        chapterContentId: String,
        activities: List<DbActivity>,
    ) {
        insertActivities(activities)
        val associations = activities.map {
            DbChapterActivityAssociation(bookContentId, chapterContentId, it.contentId)
        }
        insertChapterAssociations(ArrayList(associations))
    }

    /**
     * Works like insertChapterActivities, but it is not suspending, so it runs on the calling
     * thread.
     */
    fun insertQuizQuestions(activityContentId: String, question: List<DbQuestion>) {
        insertQuestions(question)
        val associations = question.map { DbQuizQuestionAssociation(activityContentId, it.contentId) }
        insertQuizAssociations(ArrayList(associations))
    }

    @Query("DELETE FROM activities")
    suspend fun deleteAll()

    /**
     * For example, with activities A and B and only A present in chapter_activity, B is deleted
     * and A is kept.
     */
    @Query("DELETE FROM activities WHERE contentId NOT IN (SELECT DISTINCT activityContentId FROM chapter_activity)")
    fun pruneOrphans()

    /**
     * The Flow emits null while no activity has this contentId.
     */
    @Transaction
    @Query("SELECT * FROM activities WHERE contentId = :activityContentId LIMIT 1")
    fun getActivity(activityContentId: String): Flow<DbFullActivity?>
}
