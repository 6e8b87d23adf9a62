/*
 * An unearned achievement for a course's award, with an optional deadline that defaults to null.
 */
package com.landeto.redi.data.achievement

import com.landeto.redi.data.user.AwardModel
import kotlinx.datetime.Instant

data class UncompletedAchievement(
    override val courseId: String,
    override val awardModel: AwardModel,
    private val deadline: Instant? = null,
) : Achievement, Unlockable
