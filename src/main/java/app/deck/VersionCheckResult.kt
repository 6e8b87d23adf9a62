package app.deck

/**
 * Outcome of checking the installed version against the latest published one.
 */
sealed interface VersionCheckResult
