/*
 * Renders one award cell in the lazy grid as an AchievementCard. The card gets a click handler
 * only when its achievement is completed.
 */
package app.course.state

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.landeto.redi.data.achievement.AchievementItem
import com.landeto.redi.data.achievement.CompletedAchievement
import achievement.ui.AchievementCard
import app.ui2.ProfileNavigator

class AwardItemContent(
    private val state: AppState,
    private val item: AchievementItem,
    private val scope: ProfileNavigator
) {
    @Composable
    fun LazyGridItemScope.content() {
        // Only completed achievements can be opened.
        val onClick = remember(state.awards) {
            // Because this is keyed on state.awards, the handler is rebuilt when the award list
            // changes. An uncompleted achievement gets null, so no AwardClickAction is created for
            // it.
            if ((item as AchievementItem.Award).achievement is CompletedAchievement) {
                AwardClickAction(item, scope)
            } else {
                null
            }
        }
        AchievementCard(
            achievement = (item as AchievementItem.Award).achievement,
            onClick = onClick
        )
    }
}
