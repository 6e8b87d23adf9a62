package app.units

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The clock the app reads times from. Tests and callers that need a fixed time implement it; the
 * app uses [SystemTimeProvider], the device clock in the device's time zone.
 */
interface TimeProvider {
    fun now(): Instant = Clock.System.now()

    fun currentTime(): Instant = now()

    fun currentTimeMillis(): Long = now().toEpochMilliseconds()

    fun nowSeconds(): Long = now().epochSeconds

    fun timeZone(): TimeZone = TimeZone.currentSystemDefault()

    fun zone(): TimeZone = timeZone()

    fun today(): LocalDate = now().toLocalDateTime(timeZone()).date
}

object SystemTimeProvider : TimeProvider
