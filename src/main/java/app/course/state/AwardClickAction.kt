package app.course.state

import com.landeto.redi.data.achievement.AchievementItem
import com.landeto.redi.data.achievement.CompletedAchievement
import app.navigation4.FullScreenAwardDestination
import app.navigation3.navigate
import app.ui2.ProfileNavigator

/**
 * Opens the full-screen award view for the clicked item.
 */
class AwardClickAction(
    private val item: AchievementItem,
    private val scope: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        // Item must be an Award holding a CompletedAchievement; anything else throws
        // ClassCastException.
        val achievement = (item as AchievementItem.Award).achievement
        val destination = FullScreenAwardDestination.createRoute(
            courseId = achievement.courseId,
            awardModel = achievement.awardModel,
            unlockedAt = (achievement as CompletedAchievement).unlockedAt
        )
        scope.navigate(destination)
    }
}
