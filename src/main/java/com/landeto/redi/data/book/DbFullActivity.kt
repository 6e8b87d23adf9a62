/*
 * Maps a stored activity and its question rows to a domain Activity, choosing the subtype from the
 * activity type. Quiz, flashcard and solution kinds carry only the non-null question details,
 * while overview and summary carry the activity's own video or section content.
 */
package com.landeto.redi.data.book

import com.landeto.redi.data.activity.ActivityType.*
import com.landeto.redi.data.activity.DbActivity
import com.landeto.redi.data.activity.DbQuestion
import logging.Logger
import yd.Activity
import yd.SectionGroupList

data class DbFullActivity(

    val activity: DbActivity,

    val questions: List<DbQuestion>
) {

    fun toDomain(): Activity? {
        val id = activity.contentId
        val title = activity.title
        val estimatedTime = activity.estimatedSeconds

        // Used as an expression with no else branch, so every activity type must be listed here.
        return when (activity.type) {
            OVERVIEW ->
                Activity.Overview(id, title, estimatedTime, activity.videoCollection)
            SUMMARY ->
                Activity.Summary(id, title, estimatedTime, activity.chapterSections?.let { SectionGroupList(it) })
            LEARN_QUIZ ->
                Activity.Quiz.LearnQuiz(id, title, estimatedTime, questions.mapNotNull { it.detail })
            PREP_QUIZ ->
                Activity.Quiz.PrepQuiz(id, title, estimatedTime, questions.mapNotNull { it.detail })
            FLASHCARD ->
                Activity.Flashcards.Flashcard(id, title, estimatedTime, questions.mapNotNull { it.detail })
            SOLUTION ->
                Activity.Solution(id, title, estimatedTime, questions.mapNotNull { it.detail })
            // Improve kinds and unsupported types map to null and are logged, and DbFullChapter
            // drops them through mapNotNull.
            IMPROVE_QUIZ, IMPROVE_FLASHCARD, UNSUPPORTED -> null.also {
                Logger.d("!!! Unsupported activity type: ${activity.type}")
            }
        }
    }
    
}
