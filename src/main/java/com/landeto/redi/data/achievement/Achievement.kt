/*
 * Describes an achievement as an award model tied to a course id. It derives a drawable from the
 * award's category and a display color that only completed achievements can take from the award.
 */
package com.landeto.redi.data.achievement

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.graphql.types.AwardCategoryType
import com.landeto.redi.R
import com.landeto.redi.data.user.AwardModel

sealed interface Achievement {
    val awardModel: AwardModel
    val courseId: String

    val iconResId: Int?
        get() = when ((awardModel as? AwardModel.AvailableAward)?.category) {
            // Reached when the award model is not an AvailableAward or its category is null, so no
            // icon is shown.
            null -> null
            AwardCategoryType.STREAKS -> R.drawable.ic_award_1
            AwardCategoryType.LEARN -> R.drawable.ic_award_6
            AwardCategoryType.QUIZ -> R.drawable.ic_award_7
            AwardCategoryType.PROFILE -> R.drawable.ic_award_3
            AwardCategoryType.UNKNOWN__ -> R.drawable.ic_award_2
        }

    // Completed achievements use the award's own color if it parses; everything else keeps defaultColor.
    @Composable
    fun resolveColor(defaultColor: Color): Color = (this as? CompletedAchievement)?.run {
        runCatching { Color(android.graphics.Color.parseColor(awardModel.bgColorInHex)) }.getOrNull() ?: defaultColor
    } ?: defaultColor
}
