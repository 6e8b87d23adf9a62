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

class ProgressSummaryCollector(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    val today: dp.q_2,
    val viewModel: ProgressViewModel,
    val dispatchers: DispatcherHolder
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    // Updates the view model from each summary result, then passes the result on unchanged.
    override suspend fun a(value: Any?) {
        // The cast throws ClassCastException when value is not an rn.p_2; the payload is read from
        // its field b.
        val result = (value as rn.p_2<*>).b

        // Any result other than rn.q_2 is cast to ProgressSummaryStats, and that cast throws if
        // the payload has another type.
        if (result !is rn.q_2) {
            val stats = result as ProgressSummaryStats
            val weekDates = WeekDates.recentDates(today, 1)

            // One calendar item per date from recentDates(today, 1). The day name uses the narrow
            // style of the default locale, so the text changes with device language.
            val taskItems = weekDates.map { date ->
                val dayName = date.b.dayOfWeek
                    .getDisplayName(TextStyle.NARROW, Locale.getDefault())

                // A date with no entry in a mode's map counts as inactive. The pairs always come
                // in the order overview, flashcard, quiz, solution, summary.
                val modeActivity = listOf(
                    StudyMode.OVERVIEW to (stats.videoStats.valueByDay[date]?.hasActivity ?: false),
                    StudyMode.FLASHCARD to (stats.flashStats.valueByDay[date]?.hasActivity ?: false),
                    StudyMode.QUIZ to (stats.quizStats.valueByDay[date]?.hasActivity ?: false),
                    StudyMode.SOLUTION to (stats.solutionStats.valueByDay[date]?.hasActivity ?: false),
                    StudyMode.SUMMARY to (stats.summaryStats.valueByDay[date]?.hasActivity ?: false)
                )

                // Dates after today get no mode flags and have showFlameBottom set. Only the date
                // equal to today is marked current.
                if (date <= today) {
                    DailyTaskCompletionItem(
                        dayName = dayName,
                        taskIndices = modeActivity,
                        isCurrentDay = date == today,
                        showFlameBottom = false,
                        date = date
                    )
                } else {
                    DailyTaskCompletionItem(
                        dayName = dayName,
                        taskIndices = emptyList(),
                        isCurrentDay = false,
                        showFlameBottom = true,
                        date = date
                    )
                }
            }

            // This covers recentDates(today, 2), a wider range than the calendar. A day is lit
            // when any of the five modes shows activity, and isOnTrack always equals isLit.
            val cardDailyStats = run {
                val daysStudiedThisWeek = stats.daysStudiedThisWeek
                val daysStudiedDiffFromLastWeek = stats.daysStudiedDiffFromLastWeek
                val dates = WeekDates.recentDates(today, 2)

                // If a date appears twice, associate keeps the last entry.
                val dailyMap = dates.associate { date ->
                    val hasActivity = stats.videoStats.valueByDay[date]?.hasActivity == true ||
                            stats.flashStats.valueByDay[date]?.hasActivity == true ||
                            stats.quizStats.valueByDay[date]?.hasActivity == true ||
                            stats.solutionStats.valueByDay[date]?.hasActivity == true ||
                            stats.summaryStats.valueByDay[date]?.hasActivity == true

                    date to DailyStat(
                        date = date,
                        isLit = hasActivity,
                        isOnTrack = hasActivity
                    )
                }

                CardTypeCompletionStats(
                    daysStudiedThisWeek = daysStudiedThisWeek,
                    daysStudiedDiffFromLastWeek = daysStudiedDiffFromLastWeek,
                    valueByDay = dailyMap
                )
            }

            val stats2 = ProgressTabStats(
                weeklyCalendarItem = taskItems,
                cardRecallCompletionStats = cardDailyStats,
                flashcardTabStats = stats.flashStats,
                qnaTabStats = stats.solutionStats,
                quizTabStats = stats.quizStats
            )

            // The calendar date comes from the view model's time provider, not from today. The
            // cast throws unless the provider is a ProgressSourceImpl.
            val calendarDate = toLocalDate(
                (viewModel.timeProvider as ProgressSourceImpl).now(),
                (viewModel.timeProvider as ProgressSourceImpl).timeZone()
            )
            viewModel.updateState(
                UpdateSummaryAction(calendarDate, stats2, null),
                (dispatchers as DispatcherHolder).main
            )
        }

        // This check runs for every result, not only rn.q_2. A non-null error replaces the state
        // with no stats.
        val error = rn.p_2.a(result)
        if (error != null) {
            Timber.a.c("Error observing progress summary", error)
            val calendarDate = toLocalDate(
                (viewModel.timeProvider as ProgressSourceImpl).now(),
                (viewModel.timeProvider as ProgressSourceImpl).timeZone()
            )
            viewModel.updateState(
                UpdateSummaryAction(calendarDate, null, error),
                (dispatchers as DispatcherHolder).main
            )
        }

        // The result is passed on rewrapped whether it held stats or an error. It is not reached
        // if updateState throws.
        downstream.a(rn.p_2(result))
    }
}
