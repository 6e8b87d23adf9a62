/*
 * An earned achievement whose unlock instant drives the newest-first ordering.
 */
package com.landeto.redi.data.achievement

import com.landeto.redi.data.user.AwardModel
import kotlinx.datetime.Instant as Timestamp

data class CompletedAchievement(
    override val courseId: String,
    override val awardModel: AwardModel,
    val unlockedAt: Timestamp,
) : Achievement
