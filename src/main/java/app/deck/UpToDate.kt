package app.deck

import kotlinx.datetime.Instant as Timestamp

/**
 * Version check outcome when this build is the latest published one, with the check time.
 */
data class UpToDate(val checkedAt: Timestamp) : VersionCheckResult
