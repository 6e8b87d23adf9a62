package clock

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The calendar date that [instant] falls on in [timeZone]. */
fun localDateAt(instant: Instant, timeZone: TimeZone): LocalDate = instant.toLocalDateTime(timeZone).date
