/*
 * Domain record of one finished quiz, with a typed category and one float score.
 */
package com.landeto.redi.data.progress

import kotlinx.datetime.Instant as Timestamp

data class CompletedQuizData(
    val completedAt: Timestamp,
    val cardId: String,
    val instanceId: String,
    val category: EventMeta.Category,
    val score: Float,
) {
    companion object
}
