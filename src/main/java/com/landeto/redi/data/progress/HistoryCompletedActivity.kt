/*
 * Records one completed card: its course, chapter content, card id and type, completion time and
 * an optional instance.
 */
package com.landeto.redi.data.progress

import app.course.progress.CardType
import kotlinx.datetime.Instant

data class HistoryCompletedActivity(
    var courseId: String,
    var chapterContentId: String,
    var cardId: String,
    var cardType: CardType,
    var completedAt: Instant,
    var instanceId: Int?
)
