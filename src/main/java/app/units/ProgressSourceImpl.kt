package app.units

import kotlinx.datetime.Instant

/**
 * The app's clock: the device clock in the device's time zone. Progress events, video positions
 * and the daily refresh read their times from it.
 */
object ProgressSourceImpl : TimeProvider {
    /** The time a progress event is stamped with. */
    val progressSource: Instant get() = now()

    /** The time of a video position snapshot. */
    val snapshot: Instant get() = now()

    fun clock(): Instant = now()
}
