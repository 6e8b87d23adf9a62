/*
 * Each call reads the model's clock and time zone, turns them into the current LocalDate and emits
 * that date into the collector. ProgressRefresher passes this step to the daily loop.
 */
package app.progress

import app.units.ProgressSourceImpl
import app.units.toLocalDate
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDate

class ProgressRefreshSuspend(
    private val repository: FlowCollector<LocalDate>,
    private val model: ProgressViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val timeProvider = model.timeProvider as ProgressSourceImpl
        // The value named timeZone is the resulting date, not a zone.
        val timeZone = timeProvider.clock().toLocalDate(timeProvider.timeZone())
        repository.emit(timeZone)
    }
}
