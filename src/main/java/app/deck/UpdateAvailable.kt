/*
 * Version check result reporting a newer build with its name, url and check time.
 */
package app.deck

import kotlinx.datetime.Instant as Timestamp

data class UpdateAvailable(
    val buildNumber: Int,
    val name: String,
    val url: String,
    val checkedAt: Timestamp,
) : VersionCheckResult
