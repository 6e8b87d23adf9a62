package units

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/** The calendar day this instant falls on in [zone]. */
fun Instant.toLocalDate(zone: TimeZone): LocalDate = toLocalDateTime(zone).date

/** The first day of this date's month. */
fun LocalDate.firstOfMonth(): LocalDate = LocalDate(year, month, 1)

/** The instant this day starts in [zone]. */
fun LocalDate.toInstant(zone: TimeZone): Instant = atStartOfDayIn(zone)
