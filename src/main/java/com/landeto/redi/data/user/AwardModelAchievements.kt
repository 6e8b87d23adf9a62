/*
 * Converts an AwardModel into an Achievement: achieved awards become completed ones with their
 * earn time, next awards become an upcoming kind picked by category, and available awards give
 * null.
 */
@file:JvmName("AwardModelKt")

package com.landeto.redi.data.user

import com.landeto.redi.data.achievement.Achievement
import com.landeto.redi.data.achievement.CompletedAchievement
import com.landeto.redi.data.achievement.UpcomingAchievement
import app.graphql.types.AwardCategoryType

/**
 * A null id becomes an empty string in each built achievement.
 */
fun AwardModel.toAchievement(id: String?): Achievement? =
    when (this) {
        is AwardModel.AchievedAward -> CompletedAchievement(id ?: "", this, earnedAt)
        is AwardModel.NextAward -> when (category) {
            // Only the profile and streak kinds carry the award's needs.
            AwardCategoryType.PROFILE -> UpcomingAchievement.Profile(id ?: "", this, needs)
            AwardCategoryType.STREAKS -> UpcomingAchievement.Streak(id ?: "", this, needs)
            AwardCategoryType.LEARN -> UpcomingAchievement.Activity(id ?: "", this)
            AwardCategoryType.QUIZ -> UpcomingAchievement.Quiz(id ?: "", this)
            AwardCategoryType.UNKNOWN__ -> null
        }
        is AwardModel.AvailableAward -> null
    }
