package app.progress

import app.analytics.events2.CardTypeCompletionStats
import app.analytics.events2.DailyStat
import app.analytics.events2.ProgressSummaryStats
import app.model.week.DailyTaskCompletionItem
import app.model.week.StudyMode
import app.model.week.WeekDates
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl
import app.units.toLocalDate
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel
import timber.log.Timber
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

class ProgressSummaryCollector(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    val today: LocalDate,
    val viewModel: ProgressViewModel,
    val dispatchers: DispatcherHolder
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    // Updates the view model from each summary result, then passes the result on unchanged.
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException when value is not a Result.
        val result = value as Result<*>

        // A successful result's payload is cast to ProgressSummaryStats, and that cast throws if
        // the payload has another type.
        if (result.isSuccess) {
            val stats = result.getOrNull() as ProgressSummaryStats
            val weekDates = WeekDates.recentDates(today, 1)

            // One calendar item per date from recentDates(today, 1). The day name uses the narrow
            // style of the default locale, so the text changes with device language.
            val taskItems = weekDates.map { date ->
                val dayName = date.dayOfWeek
                    .getDisplayName(TextStyle.NARROW, Locale.getDefault())

                // A date with no entry in a mode's map counts as inactive. The pairs always come
                // in the order overview, flashcard, quiz, solution, summary.
                val modeActivity = listOf(
                    StudyMode.OVERVIEW to (stats.videoStats.valueByDay[date.toJavaLocalDate()]?.hasActivity ?: false),
                    StudyMode.FLASHCARD to (stats.flashStats.valueByDay[date.toJavaLocalDate()]?.hasActivity ?: false),
                    StudyMode.QUIZ to (stats.quizStats.valueByDay[date.toJavaLocalDate()]?.hasActivity ?: false),
                    StudyMode.SOLUTION to (stats.solutionStats.valueByDay[date.toJavaLocalDate()]?.hasActivity ?: false),
                    StudyMode.SUMMARY to (stats.summaryStats.valueByDay[date.toJavaLocalDate()]?.hasActivity ?: false)
                )

                // Dates after today get no mode flags and have isInTheFuture set. Only the date
                // equal to today is marked current.
                if (date <= today) {
                    DailyTaskCompletionItem(
                        dayOfWeekLabel = dayName,
                        completionStates = modeActivity.map { it.second },
                        isToday = date == today,
                        isInTheFuture = false,
                        date = date
                    )
                } else {
                    DailyTaskCompletionItem(
                        dayOfWeekLabel = dayName,
                        completionStates = emptyList(),
                        isToday = false,
                        isInTheFuture = true,
                        date = date
                    )
                }
            }

            // This covers recentDates(today, 2), a wider range than the calendar. A day has
            // activity when any of the five modes shows activity.
            val cardDailyStats = run {
                val daysStudiedThisWeek = stats.daysStudiedThisWeek
                val daysStudiedDiffFromLastWeek = stats.daysStudiedDiffFromLastWeek
                val dates = WeekDates.recentDates(today, 2)

                // If a date appears twice, associate keeps the last entry.
                val dailyMap = dates.associate { date ->
                    val day = date.toJavaLocalDate()
                    val hasActivity = stats.videoStats.valueByDay[day]?.hasActivity == true ||
                            stats.flashStats.valueByDay[day]?.hasActivity == true ||
                            stats.quizStats.valueByDay[day]?.hasActivity == true ||
                            stats.solutionStats.valueByDay[day]?.hasActivity == true ||
                            stats.summaryStats.valueByDay[day]?.hasActivity == true

                    day to DailyStat(
                        date = day,
                        hasActivity = hasActivity,
                        value = null
                    )
                }

                CardTypeCompletionStats(
                    thisWeek = daysStudiedThisWeek,
                    lastWeekDiff = daysStudiedDiffFromLastWeek,
                    valueByDay = dailyMap
                )
            }

            val stats2 = ProgressTabStats(
                calendar = taskItems,
                daysStudied = cardDailyStats,
                flashStats = stats.flashStats,
                solutionStats = stats.solutionStats,
                quizStats = stats.quizStats
            )

            // The calendar date comes from the view model's time provider, not from today. The
            // cast throws unless the provider is a ProgressSourceImpl.
            val calendarDate = (viewModel.timeProvider as ProgressSourceImpl).now().toLocalDate(
                (viewModel.timeProvider as ProgressSourceImpl).timeZone()
            )
            viewModel.dispatch(
                UpdateSummaryAction(calendarDate, stats2, null),
                (dispatchers as DispatcherHolder).main
            )
        }

        // This check runs for every result, not only a failure. A non-null error replaces the state
        // with no stats.
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.e(error, "Error observing progress summary")
            val calendarDate = (viewModel.timeProvider as ProgressSourceImpl).now().toLocalDate(
                (viewModel.timeProvider as ProgressSourceImpl).timeZone()
            )
            viewModel.dispatch(
                UpdateSummaryAction(calendarDate, null, error),
                (dispatchers as DispatcherHolder).main
            )
        }

        // The result is passed on whether it held stats or an error. It is not reached if dispatch
        // throws.
        downstream.emit(result)
    }
}
