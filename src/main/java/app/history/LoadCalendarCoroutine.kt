/*
 * Builds the 28-day history calendar ending today in the provider's time zone. It dispatches the
 * days on the main dispatcher as an InitCalendarIfEmpty event, which StateReducer applies only
 * while the stored calendar is empty.
 */
package app.history

import com.landeto.redi.ui.screen.history.HistoryViewModel
import kotlinx.datetime.atStartOfDayIn
import app.units.toLocalDate
import app.units.DispatcherHolder
import app.units.TimeProvider
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.DateTimeUnit

suspend fun loadCalendar(timeProvider: TimeProvider, viewModel: HistoryViewModel, dispatchers: DispatcherHolder) {
    val timeZone = timeProvider.timeZone()
    // The start instant is turned back into a local date in the same zone, so index 0 is today
    // minus 27 days and index 27 is today.
    val today = timeProvider.now().toLocalDate(timeZone)
    // Start of the calendar range, 27 days before today.
    val start = today.minus(27, DateTimeUnit.DAY).atStartOfDayIn(timeZone)
    // The calendar's 28 days, from start to today.
    viewModel.dispatch(InitCalendarIfEmpty(List(28) { MonthlyTaskCalendarState(start.toLocalDate(timeZone).plus(it, DateTimeUnit.DAY)) }), dispatchers.main)
}
