package app.progress

import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel

class ProgressListCollector(
    private val model: ProgressViewModel,
    private val dataSource: DispatcherHolder,
) : suspend (List<Any?>) -> Unit {
    override suspend fun invoke(list: List<Any?>) {
        // The cast throws ClassCastException if the data source is not a DispatcherHolder.
        val dispatcher2 = (dataSource as DispatcherHolder).main
        model.dispatch(AchievementsChanged(list), dispatcher2)
    }
}
