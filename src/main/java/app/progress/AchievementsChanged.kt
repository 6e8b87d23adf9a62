/*
 * Progress event carrying achievement items; case 1 of EventReducerFactory hands it to
 * AwardsStateUpdater.
 */
package app.progress

import com.landeto.redi.data.achievement.AchievementItem

data class AchievementsChanged(
    val achievements: List<AchievementItem>
) : Preferences
