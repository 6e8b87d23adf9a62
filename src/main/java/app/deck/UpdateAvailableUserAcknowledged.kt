/*
 * Holds the same update details as UpdateAvailable, plus confirmedAt, the time the user
 * acknowledged the update.
 */
package app.deck

import kotlinx.datetime.Instant as Timestamp

data class UpdateAvailableUserAcknowledged(
    val buildNumber: Int,
    val name: String,
    val url: String,
    val checkedAt: Timestamp,
    val confirmedAt: Timestamp
) : VersionCheckResult
