package app.util

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/** The first instant of [date] in [timeZone]. */
fun startOfDayAt(date: LocalDate, timeZone: TimeZone): Instant = date.atStartOfDayIn(timeZone)
