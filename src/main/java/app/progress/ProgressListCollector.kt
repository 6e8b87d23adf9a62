/*
 * Forwards each emitted achievement list, unchanged and even when empty, to the progress model as
 * AchievementsChanged. The action is dispatched on the holder's main dispatcher.
 */
package app.progress

import app.units.DispatcherHolder
import com.landeto.redi.data.achievement.AchievementItem
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel

class ProgressListCollector(
    private val model: ProgressViewModel,
    private val dataSource: DispatcherHolder,
) : suspend (List<AchievementItem>) -> Unit {
    override suspend fun invoke(list: List<AchievementItem>) {
        val dispatcher2 = (dataSource as DispatcherHolder).main
        model.dispatch(AchievementsChanged(list), dispatcher2)
    }
}
