/*
 * Holds one date's activity flag and an untyped value for it.
 */
package app.analytics.events2

import java.time.LocalDate as Date2

data class DailyStat(
    val date: Date2,
    val hasActivity: Boolean,
    val value: Any?
)
