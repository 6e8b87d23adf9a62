/*
 * Row types for an achievement list, with month headings, category headings and award rows.
 */
package com.landeto.redi.data.achievement

import app.graphql.types.AwardCategoryType
import kotlinx.datetime.Instant as Timestamp

sealed class AchievementItem {
    data class MonthHeading(val date: Timestamp) : AchievementItem()
    data class CategoryHeading(val type: AwardCategoryType) : AchievementItem()
    data class Award(val achievement: Achievement) : AchievementItem()
}
