package app.deck

import time.Timestamp

/**
 * Version check outcome that carries only the time the check was made.
 */
data class HasLatest(val checkedAt: Timestamp) : VersionCheckResult
