/*
 * Runs the refresh callback once a day at local midnight and keeps looping until the coroutine
 * context is no longer active.
 */
package scheduling2

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.days

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import app.units.TimeProvider
import clock.localDateAt

import app.util.startOfDayAt

class MidnightRefresher : RefreshScheduler {
    override suspend fun runDailyLoop(
        context: CoroutineContext,
        timeProvider: TimeProvider,
        refresh: suspend () -> Unit
    ) {
        while (context.isActive) {
            // The time zone and clock are read again on each pass, so a zone change shows up at
            // the next wait.
            val timeZone = timeProvider.timeZone()
            val now = timeProvider.now()
            // start of the day after "now" in the provider's time zone
            val nextMidnight = startOfDayAt(
                localDateAt(now.plus(1.days), timeZone),
                timeZone
            )
            // For example, at 22:30 the next midnight is 1h30m away, so the loop waits that long
            // before refreshing.
            val delayDuration = nextMidnight - now
            delay(delayDuration)
            refresh()
        }
    }
}
