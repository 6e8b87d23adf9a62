/*
 * Turns an API progress event into a new local database row that carries the current time and is
 * marked as not synced.
 */
package com.landeto.redi.data.progress

import json.MetaJson
import kotlinx.serialization.json.Json
import app.units.TimeProvider

fun ApiProgressEvent.toDbRediEvent(
    timeProvider: TimeProvider,
): DbRediEvent {
    val now = timeProvider.now()
    val epochMillis = now
    // The id is "local-" followed by now.m(), so two conversions with an equal m() value get the
    // same id.
    val localOnlyId = "local-${now.m()}"

    // meta is stored both as encoded JSON and through its four score fields copied into separate
    // columns. The positional null fills the parameter that follows isCorrect.
    return DbRediEvent(
        id = localOnlyId,
        createdAt = epochMillis,
        updatedAt = epochMillis,
        bookContentId = bookContentId,
        chapterContentId = chapterContentId,
        learningObjectiveId = learningObjectiveId,
        mediaCollectionId = mediaCollectionId,
        questionId = questionId,
        activityContentId = activityContentId,
        mediaContentId = mediaContentId,
        chapterSectionContentId = chapterSectionContentId,
        choiceIds = choiceIds,
        meta = Json.Default.encodeToString(EventMeta.serializer(), meta).let(::MetaJson),
        isCorrect = correct,
        null,
        isSynced = false,
        score = meta.score,
        scoreUnit = meta.scoreUnit,
        scoreLabel = meta.scoreLabel,
        scoreSource = meta.scoreSource,
    )
}
