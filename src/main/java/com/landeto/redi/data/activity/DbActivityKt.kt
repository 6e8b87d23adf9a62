/*
 * Maps each activity type to the card category used in progress event metadata, so both flashcard
 * kinds share one card and all three quiz kinds share another.
 */
@file:JvmName("DbActivityKt")

package com.landeto.redi.data.activity

import com.landeto.redi.data.progress.EventMeta

fun ActivityType.toDisplayCardType(): EventMeta.DisplayCardType {
    return when (this) {
        ActivityType.FLASHCARD -> EventMeta.DisplayCardType.FLASHCARD
        ActivityType.IMPROVE_FLASHCARD -> EventMeta.DisplayCardType.FLASHCARD
        ActivityType.LEARN_QUIZ -> EventMeta.DisplayCardType.QUIZ
        ActivityType.IMPROVE_QUIZ -> EventMeta.DisplayCardType.QUIZ
        ActivityType.PREP_QUIZ -> EventMeta.DisplayCardType.QUIZ
        ActivityType.OVERVIEW -> EventMeta.DisplayCardType.OVERVIEW
        ActivityType.SOLUTION -> EventMeta.DisplayCardType.PROBLEM_QUESTION
        ActivityType.SUMMARY -> EventMeta.DisplayCardType.SUMMARY
        // UNSUPPORTED has no card and throws here, and filterVisible returns such activities
        // unchanged, so callers must exclude them before mapping.
        ActivityType.UNSUPPORTED -> throw UnsupportedOperationException("Unsupported activity type")
    }
}
