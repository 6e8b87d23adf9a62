package app.text.matcher

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * An object that measures elapsed time in nanoseconds, read from [System.nanoTime].
 *
 * As documented by [nanoTime][System.nanoTime], the value returned
 * has no absolute meaning, and can only be interpreted as relative to another
 * timestamp returned by [System.nanoTime] at a different time. `Stopwatch` is a more
 * effective abstraction because it exposes only these relative values, not the
 * absolute ones.
 *
 *
 *
 * Basic usage:
 * <pre>`val stopwatch = Stopwatch()
 * stopwatch.start()
 * doSomething();
 *
 * long millis = stopwatch.elapsed(MILLISECONDS);
 *
 * log.info("time: " + stopwatch); // formatted string like "12.3 ms"
`</pre> *
 *
 * It is an error to start a stopwatch that is already running.
 */
class Stopwatch {

    private var isRunning: Boolean = false
    private var startTick: Long = 0


    /**
     * Returns the current elapsed time shown on this stopwatch, expressed
     * in the desired time unit, with any fraction rounded down.
     *
     *
     * Note that the overhead of measurement can be more than a microsecond, so
     * it is generally not useful to specify [TimeUnit.NANOSECONDS]
     * precision here.
     */
    fun elapsed(desiredUnit: TimeUnit): Long {
        // convert rounds down; for example, 1,999 ms in SECONDS is 1.
        return desiredUnit.convert(elapsedNanos(), TimeUnit.NANOSECONDS)
    }

    /**
     * Starts the stopwatch.
     */
    fun start() {
        check(!isRunning) { "This stopwatch is already running." }
        isRunning = true
        // The tick is taken after the running check, so a rejected second start leaves startTick
        // unchanged.
        startTick = System.nanoTime()
    }


    /** Returns the current elapsed time shown on this stopwatch, expressed in nanoseconds.  */
    private fun elapsedNanos(): Long {
        // A stopwatch that was never started reads zero.
        return if (isRunning) System.nanoTime() - startTick else 0L
    }

    /**
     * Returns a string representation of the current elapsed time.
     */
    override fun toString(): String {
        val nanos = elapsedNanos()

        // Picks the largest unit in which at least one whole unit has elapsed. For example,
        // 1,500,000 ns is one whole millisecond, so the unit is MILLISECONDS.
        var unit = TimeUnit.DAYS
        if (unit.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            // nothing
        } else {
            unit = TimeUnit.HOURS
            if (unit.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
                // nothing
            } else {
                unit = TimeUnit.MINUTES
                if (unit.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
                    // nothing
                } else {
                    unit = TimeUnit.SECONDS
                    if (unit.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
                        // nothing
                    } else {
                        unit = TimeUnit.MILLISECONDS
                        if (unit.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
                            // nothing
                        } else {
                            unit = TimeUnit.MICROSECONDS
                            if (unit.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
                                // nothing
                            } else {
                                unit = TimeUnit.NANOSECONDS
                            }
                        }
                    }
                }
            }
        }

        // The value is fractional in that unit: 1,500,000 / 1,000,000 = 1.5.
        val value = nanos.toDouble() / TimeUnit.NANOSECONDS.convert(1, unit)

        val unitString = when (unit) {
            TimeUnit.NANOSECONDS -> "ns"
            TimeUnit.MICROSECONDS -> "\u03bcs" // μs
            TimeUnit.MILLISECONDS -> "ms"
            TimeUnit.SECONDS -> "s"
            TimeUnit.MINUTES -> "min"
            TimeUnit.HOURS -> "h"
            TimeUnit.DAYS -> "d"
            else -> throw AssertionError()
        }
        // %.4g keeps four significant digits, so 1.5 prints as "1.500 ms". Locale.ROOT keeps the
        // decimal point the same in every locale.
        return String.format(Locale.ROOT, "%.4g", value) + " " + unitString
    }
}
