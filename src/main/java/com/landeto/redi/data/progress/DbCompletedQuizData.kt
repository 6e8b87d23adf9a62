/*
 * Stored form of a finished quiz, keeping the category as text and raw counts instead of a score.
 */
package com.landeto.redi.data.progress

import kotlinx.datetime.Instant as Timestamp

data class DbCompletedQuizData(
    val completedAt: Timestamp,
    val cardId: String,
    val instanceId: String,
    val category: String,
    val questionCount: Int,
    val instanceQuestionCount: Int,
    val correctCount: Int,
)
