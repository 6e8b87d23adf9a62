/*
 * Version check result meaning no update is needed, stamped with its check time.
 */
package app.deck

import kotlinx.datetime.Instant as Timestamp

data class HasLatest(val checkedAt: Timestamp) : VersionCheckResult
