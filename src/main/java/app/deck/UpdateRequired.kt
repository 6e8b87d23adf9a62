/*
 * Version check result for a required build, with its name, url and check time.
 */
package app.deck

import kotlinx.datetime.Instant as Timestamp

data class UpdateRequired(
    val buildNumber: Int,
    val name: String,
    val url: String,
    val checkedAt: Timestamp,
) : VersionCheckResult
