/*
 * Turns an achieved award into a no-argument click handler that reports a completed-achievement
 * record along with the name.
 */
package app.ui.composables

import com.landeto.redi.data.achievement.CompletedAchievement
import com.landeto.redi.data.user.AwardModel

class AchievementClickLambda(
    private val onClick: (CompletedAchievement, String) -> Unit,
    private val achievementId: String?,
    private val award: AwardModel,
    private val achievementName: String,
) : Function0<Unit> {

    override fun invoke() {
        // Throws unless the award is an achieved one; a null id gives an empty course id.
        val model = CompletedAchievement(
            courseId = achievementId.orEmpty(),
            awardModel = award,
            unlockedAt = (award as AwardModel.AchievedAward).earnedAt
        )
        onClick(model, achievementName)
    }
}
