/*
 * Builds a copy of a ProgressState whose improvableCards are the achievements of the Award items
 * in an AchievementsChanged event. Other items are dropped, so three items with one Award give one
 * card.
 */
package app.progress

import com.landeto.redi.data.achievement.AchievementItem

internal class AwardsStateUpdater(
    private val preference: Preferences
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return (p1 as ProgressState).copy(
            improvableCards = (preference as AchievementsChanged).achievements
                .filterIsInstance<AchievementItem.Award>()
                .map { it.achievement }
        )
    }
}
