/*
 * Has the shape of a flow body over LocalDate values. It emits today's date as soon as collection
 * starts. Then it passes the collector, its own coroutine context and the model's time provider to
 * MidnightRefresher's daily loop.
 */
package app.progress

import app.units.ProgressSourceImpl
import app.units.toLocalDate
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDate
import scheduling2.MidnightRefresher
import kotlin.coroutines.coroutineContext

class ProgressRefresher(
    private val model: ProgressViewModel,
    private val reducer: MidnightRefresher
) : suspend (FlowCollector<LocalDate>) -> Unit {
    override suspend fun invoke(repository: FlowCollector<LocalDate>) {
        val timeProvider = this.model.timeProvider as ProgressSourceImpl
        // Emitting the date first means a collector gets a date before the loop has run even once.
        repository.emit(timeProvider.clock().toLocalDate(timeProvider.timeZone()))
        val context = coroutineContext
        val dataSource2 = this.model.timeProvider
        val refreshSuspend = ProgressRefreshSuspend(repository, this.model)
        // ProgressRefreshSuspend emits to the same collector, so every later date reaches the same
        // downstream.
        this.reducer.runDailyLoop(context, dataSource2, refreshSuspend)
    }
}
