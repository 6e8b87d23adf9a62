package app.home

/**
 * Version check result is available.
 */
internal data class VersionCheckResult(val result: app.deck.VersionCheckResult) : ViewState
