package app.history

import com.landeto.redi.ui.screen.history.HistoryViewModel
import common.CoroutineUtils
import app.units.DateUtilsKt
import app.units.DispatcherHolder
import app.units.TimeProvider
import time.DateArithmetic
import time.DateUnit

/**
 * Dispatches InitCalendarIfEmpty on the dispatcher taken from dispatchers. The reducer applies it
 * only while the calendar is still empty.
 */
suspend fun loadCalendar(timeProvider: TimeProvider, viewModel: HistoryViewModel, dispatchers: DispatcherHolder) {
    val timeZone = timeProvider.timeZone()
    val today = DateUtilsKt.toLocalDate(timeProvider.now(), timeZone)
    // Start of the calendar range, 27 days before today.
    val start = CoroutineUtils.startOfDayIn(DateArithmetic.minus(today, 27, DateUnit.DAY), timeZone)
    viewModel.dispatchEventOn(InitCalendarIfEmpty(emptyList()), dispatchers.main)
}
