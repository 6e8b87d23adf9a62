/*
 * A click handler with no arguments that passes the stored achievement to onClick only when it is
 * a CompletedAchievement. For any other achievement, invoking it does nothing.
 */
package progress

import com.landeto.redi.data.achievement.Achievement
import com.landeto.redi.data.achievement.CompletedAchievement
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * If the achievement is completed, invoke [onClick].
 */
class CompletedAchievementCallback(
    val achievement: Achievement,
    val onClick: (CompletedAchievement) -> Unit,
    val variant: Int
) : Lambda<Unit>(0),
    Function0<Unit> {
    public override operator fun invoke() {
        notifyCompleted()
    }

    private fun notifyCompleted() {
        // The as? cast gives null for other achievement types instead of throwing.
        val completedAchievement = achievement as? CompletedAchievement
        if (completedAchievement != null) {
            onClick.invoke(completedAchievement)
        }
    }
}
