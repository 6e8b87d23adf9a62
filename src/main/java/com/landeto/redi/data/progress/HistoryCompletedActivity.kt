package com.landeto.redi.data.progress

import app.course.progress.CardType
import dp.o_2

/**
 * One completed card in a chapter's history. instanceId may be null.
 */
data class HistoryCompletedActivity(
    var courseId: String,
    var chapterContentId: String,
    var cardId: String,
    var cardType: CardType,
    var completedAt: o_2,
    var instanceId: Int?
)
