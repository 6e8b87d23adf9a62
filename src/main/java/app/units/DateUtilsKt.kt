/*
 * Extension helpers that bridge kotlinx-datetime and java.time. They turn dates into start-of-day
 * instants in a zone and back, and format instants in the system default zone. They also snap
 * dates to the first of the month or to the locale's week start, and build day names with ordinal
 * suffixes. weekBounds chains toLocalDate, startOfWeek and toInstant to get instants around the
 * current week.
 */
package app.units

import kotlinx.datetime.LocalDate as Date2
import kotlinx.datetime.DateTimeUnit as DateUnit2
import kotlinx.datetime.TimeZone as TimeZone2
import kotlinx.datetime.Instant as Timestamp2
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.datetime.atStartOfDayIn as atStartOfDay
import kotlinx.datetime.toLocalDateTime as toZonedTimestamp
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDate

val monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM") // Example: "Jan", "Feb"
val yearFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy") // Example: "2024"

fun Date2.toInstant(tz: TimeZone2): Timestamp2 {
    return this.atStartOfDay(tz)
}

fun Timestamp2.formatInstant(timeFormatter: DateTimeFormatter): String{
    // The zone is always the device default, not a parameter, so the same instant can format
    // differently on different devices.
    val timeZone = TimeZone2.currentSystemDefault()
    return this.toZonedTimestamp(timeZone).toJavaLocalDateTime().format(timeFormatter)
}

fun Date2.firstOfMonth(): Date2 {
    val date = try {
        // Keeps the year and month and sets the day to 1. month.ordinal is zero-based, so adding 1
        // gives the 1 to 12 month number.
        LocalDate.of(toJavaLocalDate().year, toJavaLocalDate().month.ordinal + 1, 1)
    } catch (e: DateTimeException) {
        throw IllegalArgumentException(e)
    }
    return date.toKotlinLocalDate()
}

fun Date2.startOfWeek(): Date2 {
    val currentPreStart = this
    val locale = Locale.getDefault()
    // The first day of the week depends on the default locale, for example Sunday in a US locale
    // and Monday in many European ones.
    val mWeekFlag = WeekFields.of(locale).firstDayOfWeek
    // previousOrSame leaves the date unchanged when it already falls on the first day of the week.
    return currentPreStart.toJavaLocalDate().with(TemporalAdjusters.previousOrSame(mWeekFlag)).toKotlinLocalDate()
}

/**
 * Returns instants seven days after and before the start of the week containing [now].
 */
fun weekBounds(now: Timestamp2, tz: TimeZone2): Pair<Timestamp2, Timestamp2> {
    val start = now.toLocalDate(tz).startOfWeek().atStartOfDay(tz) // Truncate to start of day
    // The first instant is the later one. If the week starts at midnight on a Monday, the pair is
    // the next Monday at midnight and the Sunday 23:59:59.999999999 just before the previous
    // Monday.
    return Pair(
        start.toLocalDate(tz).plus(7, DateUnit2.DAY).toInstant(tz),
        // One unit before the boundary
        start.toLocalDate(tz).minus(7, DateUnit2.DAY).toInstant(tz).plus(-1L, DateUnit2.NANOSECOND)
    )
}

fun Date2.ordinalSuffix(): String {
    // 11, 12 and 13 are not listed, so they fall through to "th".
    return when (toJavaLocalDate().dayOfMonth) {
        1, 21, 31 -> "st"
        2, 22 -> "nd"
        3, 23 -> "rd"
        else -> "th"
    }
}

fun Timestamp2.toLocalDate(timeZone: TimeZone2): Date2 {
    return this.toZonedTimestamp(timeZone).toJavaLocalDateTime().toLocalDate().toKotlinLocalDate()
}

fun Date2.fullDateName(): String {
    val dayWithOrdinal = "${toJavaLocalDate().dayOfMonth}${ordinalSuffix()}"

    // Produces the weekday name, the month name and then the day with its suffix, separated by
    // single spaces, with no year. The names follow the default locale, but the suffix is always
    // English.
    return "${toJavaLocalDate().dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, Locale.getDefault())} ${
        toJavaLocalDate().month.getDisplayName(java.time.format.TextStyle.FULL, Locale.getDefault())
    } $dayWithOrdinal"
}
