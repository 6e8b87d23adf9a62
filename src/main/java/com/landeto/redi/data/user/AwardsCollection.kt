/*
 * Groups a user's available, achieved and upcoming awards into three separate lists.
 */
package com.landeto.redi.data.user

data class AwardsCollection(
    val awards: List<AwardModel.AvailableAward>,
    val userAwards: List<AwardModel.AchievedAward>,
    val upcomingAwards: List<AwardModel.NextAward>
)
