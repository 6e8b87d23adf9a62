/*
 * Version check result that records only when the failed check happened.
 */
package app.deck

import kotlinx.datetime.Instant as Timestamp

data class VersionCheckFailed(val checkedAt: Timestamp) : VersionCheckResult
