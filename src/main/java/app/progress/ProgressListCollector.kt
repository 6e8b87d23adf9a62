package app.progress

import app.units.DataSource2
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel

class ProgressListCollector(
    private val model: ProgressViewModel,
    private val dataSource: DataSource2,
) : suspend (List<Any?>) -> Unit {
    override suspend fun invoke(list: List<Any?>) {
        // The cast throws ClassCastException if the data source is not a DispatcherHolder.
        val dispatcher2 = (dataSource as DispatcherHolder).dispatcher
        model.dispatch(AchievementsChanged(list), dispatcher2)
    }
}
