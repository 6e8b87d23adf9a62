/*
 * Turns a click on an award into navigation. It builds the full-screen award route from the item's
 * achievement and hands it to the navigator.
 */
package app.course.state

import com.landeto.redi.data.achievement.AchievementItem
import com.landeto.redi.data.achievement.CompletedAchievement
import app.navigation4.FullScreenAwardDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as ProfileNavigator

class AwardClickAction(
    private val item: AchievementItem,
    private val scope: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        // The item must be an Award, and its achievement must be a CompletedAchievement so the
        // unlock time exists.
        val achievement = (item as AchievementItem.Award).achievement
        val destination = FullScreenAwardDestination.createRoute(
            courseId = achievement.courseId,
            award = achievement.awardModel,
            completedAt = (achievement as CompletedAchievement).unlockedAt
        )
        scope.navigate(destination)
    }
}
