package app.model.week

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import app.units.startOfWeek

/**
 * Fetches the dates of whole weeks.
 */
object WeekDates {

    private val TIME_PATTERN = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

    const val START = 0

    /**
     * Fetch every date of the last weeks up to the week of a given date
     * @param today Date whose week is the last one returned.
     * @param numberOfWeeks The total weeks to return; below 1 an empty list is returned.
     */
    internal fun recentDates(
        today: LocalDate,
        numberOfWeeks: Int
    ): List<LocalDate> {
        if (numberOfWeeks < 1) return emptyList()

        val currentDate = today

        val firstDate = currentDate.startOfWeek()

        // Steps back numberOfWeeks - 1 weeks so today's week comes last. For 3 weeks this starts
        // 14 days before firstDate.
        val startDate = firstDate.minus(
            numberOfWeeks - 1, DateTimeUnit.WEEK
        )

        // Seven consecutive dates per week, so 3 weeks give 21 dates ending six days after
        // firstDate.
        return (0 until numberOfWeeks * 7)
            .map { day ->
                startDate.plus(day, DateTimeUnit.DAY)
            }
    }
}
